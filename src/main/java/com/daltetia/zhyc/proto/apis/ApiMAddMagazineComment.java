/*
 * Builds a request named MAddMagazineComment from a catalog identifier and comment text. get
 * stores the call settings and fills the table, load dispatches the result through ApiManager, and
 * set prepares it with null settings and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddMagazineComment extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String catalogId, String content) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Pairs go catalogId then content, each key matching its parameter name.
        UpdateOne updateOne = new UpdateOne("MAddMagazineComment",
                new String[][] {
                        {
                                "catalogId", catalogId
                        },
                        {
                                "content", content
                        }
                });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String catalogId, String content) {
        UpdateOne updateOne = get(context, parent, method, catalogId, content);
        // Load is given the context and parent that get stored just before, along with the request
        // wrapped in a one-element array.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    public ApiMAddMagazineComment set(String catalogId, String content) {
        get(null, null, null, catalogId, content);
        return this;
    }

}
