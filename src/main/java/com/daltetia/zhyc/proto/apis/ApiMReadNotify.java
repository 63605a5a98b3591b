/*
 * Builds an "MReadNotify" request that carries a single id. get records method, context and parent
 * on this instance, and load submits the result through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMReadNotify extends ApiUpdate{
	
	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MReadNotify", 
		new String[][]{{"id", id}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String id) {
		UpdateOne updateOne = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	/**
	 * Overwrites method, context and parent with null and drops the built request, then returns
	 * this so calls can be chained.
	 */
	public ApiMReadNotify set(String id) {
		get(null, null, null, id);
		return this;
	}

}
