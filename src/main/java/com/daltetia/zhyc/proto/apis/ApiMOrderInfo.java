/*
 * Builds a one-parameter "MOrderInfo" request keyed by id on the inherited ApiUpdate state, and
 * through load submits it via ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMOrderInfo extends ApiUpdate{
	
	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MOrderInfo", 
		new String[][]{{"id", id}});
		return initUpdateOne(updateOne);
	}
	/**
	 * get must run before getContext and getParent are read, since get is what stores the context
	 * and parent passed in.
	 */
	public UpdateOne load(Context context, Object parent, String method, String id) {
		UpdateOne updateOne = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMOrderInfo set(String id) {
		get(null, null, null, id);
		return this;
	}

}
