/*
 * Builds the "MGetFavoriteNewsList" request with one numeric "type" parameter and can send it. get
 * stores method, context and listener, then initialises the UpdateOne. load runs get and passes
 * the result to ApiManager.Load as a one-element array.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetFavoriteNewsList extends ApiUpdate {

	public ApiMGetFavoriteNewsList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.Double type) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// The Double is converted to text by Util.number2String, because every value in the
		// parameter table is a String.
		UpdateOne updateOne = new UpdateOne("MGetFavoriteNewsList",
				new String[][] { { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.Double type) {
		UpdateOne updateOne = get(context, listener, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Calls get with nulls for everything except type and returns this for chaining.
	 */
	public ApiMGetFavoriteNewsList set(java.lang.Double type) {
		get(null, null, null, type);
		return this;
	}
}
