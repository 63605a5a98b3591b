/*
 * Builds the "MGetFriendApply" request with a single "target" parameter and can send it. get
 * records method, context and listener, then returns the UpdateOne after initUpdateOne. load runs
 * get and submits the result to ApiManager.Load as a one-element array.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetFriendApply extends ApiUpdate {

    public ApiMGetFriendApply() {
    }

    public UpdateOne get(android.content.Context context,
                         java.lang.Object listener, java.lang.String method,
                         java.lang.String target) {
        setMethod(method);
        setContext(context);
        setParent(listener);
        // The table has one pair; target is passed through unchanged under the key "target".
        UpdateOne updateOne = new UpdateOne("MGetFriendApply", new String[][]{{
                "target", target}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(android.content.Context context,
                          java.lang.Object listener, java.lang.String method,
                          java.lang.String target) {
        UpdateOne updateOne = get(context, listener, method, target);
        // Depends on get having just run, since the context and listener given to ApiManager.Load
        // are read back through getters.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Passes null for context, listener and method, so nothing is loaded, and returns this for
     * chaining.
     */
    public ApiMGetFriendApply set(java.lang.String target) {
        get(null, null, null, target);
        return this;
    }
}
