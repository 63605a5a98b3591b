/*
 * Builds a request named MAddExchange holding one goods identifier, then either dispatches it
 * through ApiManager in load or just prepares it in set for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddExchange extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String goodsId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // A single pair, keyed goodsId, makes up the whole parameter table, and a null goodsId is
        // stored as is.
        UpdateOne updateOne = new UpdateOne("MAddExchange", new String[][] {
            {
                "goodsId", goodsId
            }
        });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String goodsId) {
        UpdateOne updateOne = get(context, parent, method, goodsId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    /**
     * Resets the stored method, context and parent to null while building.
     */
    public ApiMAddExchange set(String goodsId) {
        get(null, null, null, goodsId);
        return this;
    }

}
