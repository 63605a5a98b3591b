/*
 * Builds an "MUpdateFriendBlack" request from a target string and a numeric type. get stores
 * method, context and parent, and load submits the request via ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * 更新好友黑名单状态
 */
public class ApiMUpdateFriendBlack extends ApiUpdate{
	
	/**
	 * Only type is converted, through Util.number2String, and target goes in as passed. The pair
	 * order is target, then type.
	 */
	public UpdateOne get(Context context, Object parent, String method, String target, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MUpdateFriendBlack", 
		new String[][]{{"target", target},{"type", Util.number2String(type)}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String target, Double type) {
		UpdateOne updateOne = get(context, parent, method, target, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMUpdateFriendBlack set(String target, Double type) {
		get(null, null, null, target, type);
		return this;
	}

}
