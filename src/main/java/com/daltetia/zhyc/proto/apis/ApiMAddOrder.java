/*
 * Builds a request named MAddOrder whose parameter table is empty and whose content is the
 * caller's orders object, then sends it through ApiManager or only prepares it.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddOrder extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, Object orders) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // No key/value pairs are given; the orders object is passed as a separate third argument.
        UpdateOne updateOne = new UpdateOne("MAddOrder",
                new String[][] {}, orders);
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, Object orders) {
        UpdateOne updateOne = get(context, parent, method, orders);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    public ApiMAddOrder set(Object orders) {
        get(null, null, null, orders);
        return this;
    }

}
