/*
 * Prepares a request named MAddMagazineLike with one catalog identifier. load then dispatches it
 * through ApiManager, while set builds it with null context, parent and method and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddMagazineLike extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String catalogId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The parameter table holds the single key catalogId.
        UpdateOne updateOne = new UpdateOne("MAddMagazineLike",
                new String[][] {
                    {
                        "catalogId", catalogId
                    }
                });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String catalogId) {
        // This call also stores the context and parent that the following Load reads back.
        UpdateOne updateOne = get(context, parent, method, catalogId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    public ApiMAddMagazineLike set(String catalogId) {
        get(null, null, null, catalogId);
        return this;
    }

}
