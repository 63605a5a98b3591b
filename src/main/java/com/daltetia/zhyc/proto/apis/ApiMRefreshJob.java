/*
 * Builds and submits "MRefreshJob" requests with a single id. The id string goes into the
 * parameter table unchanged, and each load call sends one request.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * 刷新职位
 */
public class ApiMRefreshJob extends ApiUpdate{
	
	/**
	 * The three setters run before the request is built, so the state that load reads back belongs
	 * to this call.
	 */
	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MRefreshJob", 
		new String[][]{{"id", id}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String id) {
		UpdateOne updateOne = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMRefreshJob set(String id) {
		get(null, null, null, id);
		return this;
	}

}
