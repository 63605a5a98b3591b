/*
 * Builds the "MGetJobCategoryList" request with one "code" parameter and can send it. get stores
 * method, context and listener, then returns the initialised UpdateOne. load calls get and passes
 * that UpdateOne to ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetJobCategoryList extends ApiUpdate {

	public ApiMGetJobCategoryList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String code) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// code is placed in the table unchanged as its single pair.
		UpdateOne updateOne = new UpdateOne("MGetJobCategoryList",
				new String[][] { { "code", code } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String code) {
		// ApiManager.Load gets context and listener through getters, so they must first be stored
		// by get.
		UpdateOne updateOne = get(context, listener, method, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes null for context, listener and method and returns this for chaining.
	 */
	public ApiMGetJobCategoryList set(java.lang.String code) {
		get(null, null, null, code);
		return this;
	}
}
