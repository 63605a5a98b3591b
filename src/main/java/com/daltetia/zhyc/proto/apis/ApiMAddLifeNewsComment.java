/*
 * Builds a request named MAddLifeNewsComment from a news identifier and comment text. get stores
 * method, context and parent and fills the table, load dispatches what get built, and set builds
 * with those three settings null and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddLifeNewsComment extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String newsId, String content) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Keys match the parameter names here, newsId first and content second.
        UpdateOne updateOne = new UpdateOne("MAddLifeNewsComment",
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
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    /**
     * get and load return the UpdateOne they build; this method returns this instead.
     */
    public ApiMAddLifeNewsComment set(String newsId, String content) {
        get(null, null, null, newsId, content);
        return this;
    }

}
