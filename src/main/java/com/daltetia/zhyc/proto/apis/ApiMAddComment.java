/*
 * Builds a request named MAddComment that carries one caller-supplied object in place of key/value
 * parameters, and either sends it at once through ApiManager or only prepares it for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddComment extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, Object globeObject) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MAddComment",
                new String[][] {}, globeObject);
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, Object globeObject) {
        UpdateOne updateOne = get(context, parent, method, globeObject);
        // ApiManager.Load reads back the context and parent that get stored on the line above, so
        // the get call has to come first.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    public ApiMAddComment set(Object globeObject) {
        get(null, null, null, globeObject);
        return this;
    }

}
