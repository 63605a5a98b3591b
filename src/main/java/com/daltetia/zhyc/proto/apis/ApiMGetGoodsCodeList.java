/*
 * Builds the "MGetGoodsCodeList" request from one identifier and can send it. get stores method,
 * context and listener, then returns the UpdateOne after initUpdateOne. load runs get and submits
 * the result to ApiManager.Load as a one-element array.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetGoodsCodeList extends ApiUpdate {

    public ApiMGetGoodsCodeList() {
    }

    public UpdateOne get(android.content.Context context,
                         java.lang.Object listener, java.lang.String method,
                         java.lang.String mid) {
        setMethod(method);
        setContext(context);
        setParent(listener);
        // The parameter mid is stored under the key "id", not "mid".
        UpdateOne updateOne = new UpdateOne("MGetGoodsCodeList", new String[][]{{"id",
                mid}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(android.content.Context context,
                          java.lang.Object listener, java.lang.String method,
                          java.lang.String mid) {
        // ApiManager.Load reads context and listener back through getters, so get must run before
        // it.
        UpdateOne updateOne = get(context, listener, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Builds with null context, listener and method and returns this, allowing chained calls.
     */
    public ApiMGetGoodsCodeList set(java.lang.String mid) {
        get(null, null, null, mid);
        return this;
    }
}
