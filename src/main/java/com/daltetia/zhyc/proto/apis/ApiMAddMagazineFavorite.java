/*
 * Builds a request named MAddMagazineFavorite carrying one catalog identifier and either sends it
 * through ApiManager or only prepares it for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddMagazineFavorite extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String catalogId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // A single pair keyed catalogId; the value is stored even when null.
        UpdateOne updateOne = new UpdateOne("MAddMagazineFavorite",
                new String[][] {
                    {
                        "catalogId", catalogId
                    }
                });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String catalogId) {
        // get runs first so the context and parent it stores are in place when Load reads them.
        UpdateOne updateOne = get(context, parent, method, catalogId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    public ApiMAddMagazineFavorite set(String catalogId) {
        get(null, null, null, catalogId);
        return this;
    }

}
