/*
 * Builds a request named MAddDoctorNewsComment from an identifier and comment text, sending it
 * through ApiManager from load or only preparing it from set, which returns this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddDoctorNewsComment extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String mid, String content) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The mid argument travels under the key id, and content under content, in that order.
        UpdateOne updateOne = new UpdateOne("MAddDoctorNewsComment",
                new String[][] {
                        {
                                "id", mid
                        },
                        {
                                "content", content
                        }
                });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String mid, String content) {
        UpdateOne updateOne = get(context, parent, method, mid, content);
        // Load receives a one-element array together with the context and parent that get just
        // stored.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    public ApiMAddDoctorNewsComment set(String mid, String content) {
        get(null, null, null, mid, content);
        return this;
    }

}
