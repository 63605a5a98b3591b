/*
 * Builds an "MUpdateFriend" request from the target and nickName strings. get stores method,
 * context and parent on the inherited state, load submits the single request through ApiManager,
 * and set returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * 更新好友信息
 */
public class ApiMUpdateFriend extends ApiUpdate{
	
	/**
	 * Both strings are placed in the table unchanged, target first and then nickName.
	 */
	public UpdateOne get(Context context, Object parent, String method, String target, String nickName) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MUpdateFriend", 
		new String[][]{{"target", target},{"nickName", nickName}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String target, String nickName) {
		UpdateOne updateOne = get(context, parent, method, target, nickName);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMUpdateFriend set(String target, String nickName) {
		get(null, null, null, target, nickName);
		return this;
	}

}
