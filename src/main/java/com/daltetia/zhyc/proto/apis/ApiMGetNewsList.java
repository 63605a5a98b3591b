/*
 * Builds "MGetNewsList" requests through two overloads: one sends type, category code and keyword,
 * and the other sends type alone. Both use the same call name, so the server tells them apart only
 * by which pairs are present.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetNewsList extends ApiUpdate {

	/**
	 * Calls get with null context, tag and method name, and returns this instance for chaining
	 * instead of the UpdateOne.
	 */
	public ApiMGetNewsList set(Double type, String categoryCode, String keyword) {
		get(null, null, null, type, categoryCode, keyword);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			Double type, String categoryCode, String keyword) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// Only type is numeric, and it goes through Util.number2String; categoryCode and keyword
		// are put into their pairs exactly as given.
		UpdateOne update = new UpdateOne("MGetNewsList", new String[][] {
				new String[] { "type", Util.number2String(type) },
				new String[] { "categoryCode", categoryCode },
				new String[] { "keyword", keyword } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			Double type, String categoryCode, String keyword) {
		UpdateOne update = get(context, objectTag, methodName, type,
				categoryCode, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * The short form sends a request whose only pair is "type". For example, set(x) omits both the
	 * "categoryCode" and "keyword" entries.
	 */
	public ApiMGetNewsList set(Double type) {
		get(null, null, null, type);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			Double type) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		UpdateOne update = new UpdateOne("MGetNewsList", new String[][] { new String[] {
				"type", Util.number2String(type) } });
		return initUpdateOne(update);
	}

	/**
	 * get must run before getContext and getParent are read, because get is what stores the
	 * context and tag on this instance.
	 */
	public UpdateOne load(Context context, Object objectTag, String methodName,
			Double type) {
		UpdateOne update = get(context, objectTag, methodName, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
