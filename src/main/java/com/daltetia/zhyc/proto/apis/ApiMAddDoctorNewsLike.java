/*
 * Prepares and optionally sends a request named MAddDoctorNewsLike carrying one identifier. load
 * builds it through get before handing the result to ApiManager, and set builds it with null
 * context, parent and method.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddDoctorNewsLike extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String mid) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The caller's mid value is placed under the key id.
        UpdateOne updateOne = new UpdateOne("MAddDoctorNewsLike",
                new String[][] {
                    {
                        "id", mid
                    }
                });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String mid) {
        // get must run before Load because it is what stores the context and parent that Load
        // reads back.
        UpdateOne updateOne = get(context, parent, method, mid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    public ApiMAddDoctorNewsLike set(String mid) {
        get(null, null, null, mid);
        return this;
    }

}
