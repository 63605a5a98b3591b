/*
 * Builds the "MGetGoodsAddress" request from one identifier and can send it. get stores method,
 * context and listener, then initialises the UpdateOne. load runs get and passes that UpdateOne to
 * ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetGoodsAddress extends ApiUpdate {

	public ApiMGetGoodsAddress() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String mid) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// The argument is named mid, but it goes into the table under the key "id".
		UpdateOne updateOne = new UpdateOne("MGetGoodsAddress",
				new String[][] { { "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String mid) {
		// get runs first, so getContext() and getParent() return the values just stored.
		UpdateOne updateOne = get(context, listener, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes null for context, listener and method and returns this for chaining.
	 */
	public ApiMGetGoodsAddress set(java.lang.String mid) {
		get(null, null, null, mid);
		return this;
	}
}
