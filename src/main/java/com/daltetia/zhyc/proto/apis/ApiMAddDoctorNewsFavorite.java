/*
 * Builds a single-parameter request named MAddDoctorNewsFavorite. get prepares it and stores the
 * call settings, load then dispatches it through ApiManager, and set prepares it with null
 * settings for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddDoctorNewsFavorite extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The mid argument is sent under the key id rather than under its own name.
        UpdateOne updateOne = new UpdateOne("MAddDoctorNewsFavorite",
                new String[][] {
                    {
                        "id", mid
                    }
                });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String mid) {
        UpdateOne updateOne = get(context, parent, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    /**
     * The UpdateOne returned by get is not kept here; the method returns this so calls can be
     * chained.
     */
    public ApiMAddDoctorNewsFavorite set(String mid) {
        get(null, null, null, mid);
        return this;
    }

}
