/*
 * Builds a request tagged "MDeleteFriend" carrying one "target" pair. get only prepares it, load
 * prepares it and dispatches it through ApiManager.Load, and set prepares it with no context.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeleteFriend extends ApiUpdate {
	/**
	 * 删除好友
	 * @param target 用户id
	 */
	public UpdateOne get(Context context, Object parent, String method, String target) {
		// Context, parent and method are stored before the request is built, so load can read them
		// back through getContext and getParent.
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MDeleteFriend", new String[][] { 
					{ "target", target } });
		return this.initUpdateOne(one);
	}
	/**
	 * 删除好友
	 * @param target 用户id
	 */
	public UpdateOne load(Context context, Object parent, String method, String target) {
		UpdateOne one = get(context, parent, method, target);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMDeleteFriend set(String target) {
		get(null, null, null, target);
		return this;
	}

}
