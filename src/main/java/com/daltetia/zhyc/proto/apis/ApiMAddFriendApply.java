/*
 * Builds a request named MAddFriendApply in two shapes: one with a target and a nickName, and one
 * with the target alone. Each shape has a get that stores the call settings and fills the
 * parameter table, and a load that calls that get and dispatches the result through ApiManager.
 * Each also has a set that builds with null settings and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddFriendApply extends ApiUpdate {

    public UpdateOne get(final Context context, final Object parent,
            final String method, String target, String nickName) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Two pairs in order, target then nickName. A null nickName is still put in the table
        // here, unlike the one-argument overload, which leaves the key out.
        UpdateOne updateOne = new UpdateOne("MAddFriendApply", new String[][] {
                {
                        "target", target
                },
                {
                        "nickName", nickName
                }
        });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String target, String nickName) {
        UpdateOne updateOne = get(context, parent, method, target, nickName);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    public ApiMAddFriendApply set(String target, String nickName) {
        get(null, null, null, target, nickName);
        return this;
    }

    public UpdateOne get(final Context context, final Object parent,
            final String method, String target) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Only the target pair is included, so this request has no nickName key at all.
        UpdateOne updateOne = new UpdateOne("MAddFriendApply", new String[][] {
            {
                "target", target
            }
        });
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(final Context context, final Object parent,
            final String method, String target) {
        UpdateOne updateOne = get(context, parent, method, target);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
        return updateOne;
    }

    public ApiMAddFriendApply set(String target) {
        get(null, null, null, target);
        return this;
    }

}
