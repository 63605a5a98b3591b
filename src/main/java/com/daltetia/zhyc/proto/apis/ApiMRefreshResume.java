/*
 * Builds an "MRefreshResume" request with one id parameter. get stores method, context and parent
 * on the inherited state, and load hands the request to ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * 刷新简历
 */
public class ApiMRefreshResume extends ApiUpdate{
	
	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MRefreshResume", 
		new String[][]{{"id", id}});
		return initUpdateOne(updateOne);
	}
	/**
	 * Calls get first so that getContext and getParent return this call's values, then queues one
	 * request.
	 */
	public UpdateOne load(Context context, Object parent, String method, String id) {
		UpdateOne updateOne = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMRefreshResume set(String id) {
		get(null, null, null, id);
		return this;
	}

}
