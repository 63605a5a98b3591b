/*
 * Builds the "MGetFriend" request with a single "target" parameter and can send it. get stores
 * method, context and listener, then wraps the UpdateOne in initUpdateOne. load calls get first
 * and then hands that UpdateOne to ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetFriend extends ApiUpdate {

    public ApiMGetFriend() {
    }

    public UpdateOne get(android.content.Context context,
                         java.lang.Object listener, java.lang.String method,
                         java.lang.String target) {
        setMethod(method);
        setContext(context);
        setParent(listener);
        // The target string goes into the one-pair table exactly as given.
        UpdateOne updateOne = new UpdateOne("MGetFriend", new String[][]{{
                "target", target}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(android.content.Context context,
                          java.lang.Object listener, java.lang.String method,
                          java.lang.String target) {
        UpdateOne updateOne = get(context, listener, method, target);
        // Uses getContext() and getParent(), which hold the values get stored on the line above.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Builds the request with null context, listener and method and returns this for chaining.
     */
    public ApiMGetFriend set(java.lang.String target) {
        get(null, null, null, target);
        return this;
    }
}
