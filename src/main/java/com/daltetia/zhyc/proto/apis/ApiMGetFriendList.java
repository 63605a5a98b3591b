/*
 * Builds the "MGetFriendList" request and can send it. One form carries a numeric "isBlack" flag
 * plus a "keyword"; the other carries only "isBlack". Each get stores method, context and listener
 * through inherited setters, builds the UpdateOne under the fixed name and returns initUpdateOne's
 * result. Each load runs its matching get, then passes the stored context, listener and that
 * single UpdateOne to ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetFriendList extends ApiUpdate {

    public ApiMGetFriendList() {
    }

    public UpdateOne get(android.content.Context context,
                         java.lang.Object listener, java.lang.String method,
                         java.lang.Double isBlack, java.lang.String keyword) {
        setMethod(method);
        setContext(context);
        setParent(listener);
        // isBlack is a Double and is turned into text by Util.number2String; keyword is a String
        // and goes in unchanged, after the isBlack pair.
        UpdateOne updateOne = new UpdateOne("MGetFriendList", new String[][]{
                {"isBlack", Util.number2String(isBlack)}, {"keyword", keyword}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(android.content.Context context,
                          java.lang.Object listener, java.lang.String method,
                          java.lang.Double isBlack, java.lang.String keyword) {
        // get has to come first, because getContext() and getParent() only hold this call's values
        // once get has stored them.
        UpdateOne updateOne = get(context, listener, method, isBlack, keyword);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Calls get with nulls for context, listener and method, so only the request is built, and
     * returns this for chaining.
     */
    public ApiMGetFriendList set(java.lang.Double isBlack, java.lang.String keyword) {
        get(null, null, null, isBlack, keyword);
        return this;
    }

    public UpdateOne get(android.content.Context context,
                         java.lang.Object listener, java.lang.String method,
                         java.lang.Double isBlack) {
        setMethod(method);
        setContext(context);
        setParent(listener);
        // Here the table holds only the isBlack pair, so no "keyword" key is sent.
        UpdateOne updateOne = new UpdateOne("MGetFriendList", new String[][]{{
                "isBlack", Util.number2String(isBlack)}});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(android.content.Context context,
                          java.lang.Object listener, java.lang.String method,
                          java.lang.Double isBlack) {
        // Same order rule as the two-parameter load: get stores context and listener before
        // ApiManager.Load reads them.
        UpdateOne updateOne = get(context, listener, method, isBlack);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
        return updateOne;
    }

    /**
     * Builds the isBlack-only request with null context, listener and method and returns this.
     */
    public ApiMGetFriendList set(java.lang.Double isBlack) {
        get(null, null, null, isBlack);
        return this;
    }

}
