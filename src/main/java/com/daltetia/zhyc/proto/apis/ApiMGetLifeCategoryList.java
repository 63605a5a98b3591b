/*
 * Builds the "MGetLifeCategoryList" request from one identifier and can send it. get stores
 * method, context and listener, then initialises the UpdateOne. load runs get and passes the
 * result to ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetLifeCategoryList extends ApiUpdate {

	public ApiMGetLifeCategoryList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String mid) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// The parameter mid is sent under the key "id".
		UpdateOne updateOne = new UpdateOne("MGetLifeCategoryList",
				new String[][] { { "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String mid) {
		// get must run first, since the context and listener given to ApiManager.Load are read
		// back through getters.
		UpdateOne updateOne = get(context, listener, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes null for context, listener and method and returns this for chaining.
	 */
	public ApiMGetLifeCategoryList set(java.lang.String mid) {
		get(null, null, null, mid);
		return this;
	}
}
