/*
 * Builds "MUpdateFriendApply" requests from a target and a numeric type, with an overload that
 * adds nickName. Each get records method, context and parent before building the UpdateOne. load
 * reads that state back for ApiManager, and set drops the request and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * 加好友
 */
public class ApiMUpdateFriendApply extends ApiUpdate{
	
	/**
	 * type goes through Util.number2String, while target and nickName are passed as given, in the
	 * order target, type, nickName.
	 */
	public UpdateOne get(Context context, Object parent, String method, String target, Double type, String nickName) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MUpdateFriendApply", 
		new String[][]{{"target", target},{"type", Util.number2String(type)},{"nickName", nickName}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String target, Double type, String nickName) {
		UpdateOne updateOne = get(context, parent, method, target, type, nickName);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMUpdateFriendApply set(String target, Double type, String nickName) {
		get(null, null, null, target, type, nickName);
		return this;
	}


	/**
	 * This overload sends no nickName key.
	 */
	public UpdateOne get(Context context, Object parent, String method, String target, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MUpdateFriendApply", 
		new String[][]{{"target", target},{"type", Util.number2String(type)}});
		return initUpdateOne(updateOne);
	}
	/**
	 * Submits one request, which the two-argument get builds just before getContext and getParent
	 * are read.
	 */
	public UpdateOne load(Context context, Object parent, String method, String target, Double type) {
		UpdateOne updateOne = get(context, parent, method, target, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMUpdateFriendApply set(String target, Double type) {
		get(null, null, null, target, type);
		return this;
	}


}
