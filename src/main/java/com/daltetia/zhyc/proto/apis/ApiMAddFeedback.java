/*
 * Builds a request named MAddFeedback from feedback text and a phone value. load sends it through
 * ApiManager after get has stored the context and parent, while set only builds it and returns
 * this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddFeedback extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String content, String phone) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Pairs are listed content then phone, each key followed by the value passed in.
        UpdateOne updateOne = new UpdateOne("MAddFeedback", new String[][] {
                {
                        "content", content
                },
                {
                        "phone", phone
                }
        });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String content, String phone) {
        UpdateOne updateOne = get(context, parent, method, content, phone);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    /**
     * Passes null for method, context and parent, overwriting whatever get or load stored before.
     */
    public ApiMAddFeedback set(String content, String phone) {
        get(null, null, null, content, phone);
        return this;
    }

}
