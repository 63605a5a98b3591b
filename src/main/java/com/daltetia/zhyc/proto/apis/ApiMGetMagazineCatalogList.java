/*
 * Builds the "MGetMagazineCatalogList" request with one "magazineId" parameter and can send it.
 * get stores method, context and listener, then returns the initialised UpdateOne. load runs get
 * and passes that UpdateOne to ApiManager.Load as a one-element array.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetMagazineCatalogList extends ApiUpdate {

	public ApiMGetMagazineCatalogList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method, java.lang.String magazineId) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// magazineId goes into the table unchanged as its only pair.
		UpdateOne updateOne = new UpdateOne("MGetMagazineCatalogList", new String[][] {
				{ "magazineId", magazineId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method, java.lang.String magazineId) {
		// get must come first, since ApiManager.Load reads context and listener back through
		// getters.
		UpdateOne updateOne = get(context, listener, method, magazineId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Uses null for context, listener and method and returns this for chaining.
	 */
	public ApiMGetMagazineCatalogList set(java.lang.String magazineId) {
		get(null, null, null, magazineId);
		return this;
	}
}
