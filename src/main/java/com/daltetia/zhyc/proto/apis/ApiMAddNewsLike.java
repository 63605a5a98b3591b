/*
 * Builds a request named MAddNewsLike around one news identifier. get fills it and stores the call
 * settings, load dispatches it through ApiManager, and set prepares it with null settings for
 * chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddNewsLike extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String newsId) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The caller's newsId is the sole pair, under the same key name.
        UpdateOne updateOne = new UpdateOne("MAddNewsLike", new String[][] {
            {
                "newsId", newsId
            }
        });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String newsId) {
        // Must come before Load, which reads the context and parent this call stores.
        UpdateOne updateOne = get(context, parent, method, newsId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    public ApiMAddNewsLike set(String newsId) {
        get(null, null, null, newsId);
        return this;
    }

}
