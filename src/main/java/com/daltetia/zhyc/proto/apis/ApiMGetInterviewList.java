/*
 * Builds the "MGetInterviewList" request, either with an "id" taken from mid or with no
 * parameters, and can send it. Each get stores method, context and listener through inherited
 * setters, then builds the UpdateOne under the same name and returns initUpdateOne's result. Each
 * load runs its get first and then hands the stored context, listener and that UpdateOne to
 * ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetInterviewList extends ApiUpdate {

    public ApiMGetInterviewList() {
    }

    public UpdateOne get(android.content.Context context, java.lang.Object listener,
                         java.lang.String method, java.lang.String mid) {
        setMethod(method);
        setContext(context);
        setParent(listener);
        // mid is sent under the key "id"; it is the table's only pair.
        UpdateOne updateOne = new UpdateOne("MGetInterviewList", new String[][]{{"id",
                mid}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(android.content.Context context, java.lang.Object listener,
                          java.lang.String method, java.lang.String mid) {
        // get must precede the load, because getContext() and getParent() read what get just
        // stored.
        UpdateOne updateOne = get(context, listener, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Passes null for context, listener and method and returns this for chaining.
     */
    public ApiMGetInterviewList set(java.lang.String mid) {
        get(null, null, null, mid);
        return this;
    }

    public UpdateOne get(android.content.Context context, java.lang.Object listener,
                         java.lang.String method) {
        setMethod(method);
        setContext(context);
        setParent(listener);
        // The empty table means no "id" key is sent.
        UpdateOne updateOne = new UpdateOne("MGetInterviewList", new String[][]{});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(android.content.Context context, java.lang.Object listener,
                          java.lang.String method) {
        // Follows the same order as the one-argument load: store through get, then read back for
        // ApiManager.Load.
        UpdateOne updateOne = get(context, listener, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Builds the parameterless request with null context, listener and method and returns this.
     */
    public ApiMGetInterviewList set() {
        get(null, null, null);
        return this;
    }
}
