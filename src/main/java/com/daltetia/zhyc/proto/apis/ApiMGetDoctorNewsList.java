/*
 * Builds the "MGetDoctorNewsList" request and can send it, with or without a "keyword" parameter.
 * Each get overload first stores method, context and listener through setters inherited from
 * ApiUpdate. It then wraps a named UpdateOne in initUpdateOne. Each load runs the matching get and
 * passes that single UpdateOne to ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetDoctorNewsList extends ApiUpdate {

	public ApiMGetDoctorNewsList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String keyword) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// The parameter table is an array of key/value pairs; here it holds one pair, and the
		// keyword string goes in as given.
		UpdateOne updateOne = new UpdateOne("MGetDoctorNewsList",
				new String[][] { { "keyword", keyword } });
		return initUpdateOne(updateOne);
	}

	/**
	 * get must run first: ApiManager.Load takes getContext() and getParent(), which read back the
	 * values get has just stored.
	 */
	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String keyword) {
		UpdateOne updateOne = get(context, listener, method, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes null for context, listener and method, so only the UpdateOne is built and nothing is
	 * loaded; returns this for chaining.
	 */
	public ApiMGetDoctorNewsList set(java.lang.String keyword) {
		get(null, null, null, keyword);
		return this;
	}

	/**
	 * Sends an empty parameter table, so the request carries no "keyword" key at all.
	 */
	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		UpdateOne updateOne = new UpdateOne("MGetDoctorNewsList",
				new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method) {
		UpdateOne updateOne = get(context, listener, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetDoctorNewsList set() {
		get(null, null, null);
		return this;
	}
}
