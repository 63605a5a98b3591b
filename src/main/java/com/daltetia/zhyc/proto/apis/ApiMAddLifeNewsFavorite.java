/*
 * Builds a request named MAddLifeNewsFavorite from a news identifier and a numeric type, then
 * sends it through ApiManager or only prepares it. The number is converted to text because the
 * parameter table holds only strings.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddLifeNewsFavorite extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String newsId, Double type) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // The type is turned into a String by Util.number2String before it goes into the String
        // table; the newsId pair comes first.
        UpdateOne updateOne = new UpdateOne("MAddLifeNewsFavorite",
                new String[][] {
                        {
                                "newsId", newsId
                        },
                        {
                                "type", Util.number2String(type)
                        }
                });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String newsId, Double type) {
        UpdateOne updateOne = get(context, parent, method, newsId, type);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    /**
     * The same conversion applies here, since set routes through get with null settings.
     */
    public ApiMAddLifeNewsFavorite set(String newsId, Double type) {
        get(null, null, null, newsId, type);
        return this;
    }

}
