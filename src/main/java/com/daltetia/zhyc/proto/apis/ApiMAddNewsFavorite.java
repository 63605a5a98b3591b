/*
 * Builds a request named MAddNewsFavorite carrying one news identifier. load sends it through
 * ApiManager after get has stored the call settings, and set only prepares it while returning
 * this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddNewsFavorite extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String newsId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // One pair keyed newsId makes up the entire parameter table; a null newsId is kept as is.
        UpdateOne updateOne = new UpdateOne("MAddNewsFavorite",
                new String[][] {
                    {
                        "newsId", newsId
                    }
                });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String newsId) {
        UpdateOne updateOne = get(context, parent, method, newsId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    /**
     * Context, parent and method end up null after this call, and the UpdateOne from get is not
     * returned.
     */
    public ApiMAddNewsFavorite set(String newsId) {
        get(null, null, null, newsId);
        return this;
    }

}
