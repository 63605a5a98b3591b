/*
 * Builds the "MGetFavoriteLifeNewsList" request and can send it, either with a numeric "type"
 * parameter or with no parameters. Each get stores method, context and listener, then builds the
 * UpdateOne under that fixed name and returns the result of initUpdateOne. Each load reuses its
 * get and hands the one UpdateOne to ApiManager.Load with the stored context and listener.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetFavoriteLifeNewsList extends ApiUpdate {

	public ApiMGetFavoriteLifeNewsList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.Double type) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// The parameter table holds only strings, so the Double type is turned into text by
		// Util.number2String before it is stored under "type".
		UpdateOne updateOne = new UpdateOne("MGetFavoriteLifeNewsList",
				new String[][] { { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.Double type) {
		// Reads context and listener back through getContext() and getParent(), so it depends on
		// get having set them just before.
		UpdateOne updateOne = get(context, listener, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Builds with null context, listener and method and returns this, so the calls can be chained.
	 */
	public ApiMGetFavoriteLifeNewsList set(java.lang.Double type) {
		get(null, null, null, type);
		return this;
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// Unlike the typed overload, the table here is empty, so no "type" key is sent.
		UpdateOne updateOne = new UpdateOne("MGetFavoriteLifeNewsList",
				new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method) {
		UpdateOne updateOne = get(context, listener, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetFavoriteLifeNewsList set() {
		get(null, null, null);
		return this;
	}
}
