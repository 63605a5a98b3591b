/*
 * Builds the "MGetLifeNewsList" request and can send it, either with "categoryId" and "keyword" or
 * with "categoryId" alone. Each get stores method, context and listener through inherited setters,
 * builds the UpdateOne under the same name and returns initUpdateOne's result. Each load calls its
 * matching get, then hands the stored context, listener and the single UpdateOne to
 * ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetLifeNewsList extends ApiUpdate {

	public ApiMGetLifeNewsList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String categoryId, java.lang.String keyword) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// The categoryId pair comes first, then keyword; both are strings passed unchanged.
		UpdateOne updateOne = new UpdateOne("MGetLifeNewsList", new String[][] {
				{ "categoryId", categoryId }, { "keyword", keyword } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String categoryId, java.lang.String keyword) {
		// get runs first, because ApiManager.Load receives getContext() and getParent(), which
		// read back what get stored.
		UpdateOne updateOne = get(context, listener, method, categoryId,
				keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes null for context, listener and method, so only the request is built, and returns this
	 * for chaining.
	 */
	public ApiMGetLifeNewsList set(java.lang.String categoryId,
			java.lang.String keyword) {
		get(null, null, null, categoryId, keyword);
		return this;
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String categoryId) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// The table holds only categoryId, so no "keyword" key is sent.
		UpdateOne updateOne = new UpdateOne("MGetLifeNewsList",
				new String[][] { { "categoryId", categoryId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String categoryId) {
		// Keeps the same order as the two-argument load: store through get, then read back for
		// ApiManager.Load.
		UpdateOne updateOne = get(context, listener, method, categoryId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Builds the categoryId-only request with null context, listener and method and returns this.
	 */
	public ApiMGetLifeNewsList set(java.lang.String categoryId) {
		get(null, null, null, categoryId);
		return this;
	}
}
