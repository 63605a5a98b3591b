/*
 * Builds a request named MAddNewsComment from a news identifier and comment text and either
 * dispatches it or only prepares it. get stores method, context and parent before filling the
 * table, load reuses get, and set returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddNewsComment extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String newsId, String content) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Two pairs, newsId then content, with keys matching the parameter names.
        UpdateOne updateOne = new UpdateOne("MAddNewsComment",
                new String[][] {
                        {
                                "newsId", newsId
                        },
                        {
                                "content", content
                        }
                });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String newsId, String content) {
        UpdateOne updateOne = get(context, parent, method, newsId, content);
        // The single request is wrapped in an array because Load takes an array of UpdateOne
        // values, read alongside the context and parent get stored.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    public ApiMAddNewsComment set(String newsId, String content) {
        get(null, null, null, newsId, content);
        return this;
    }

}
