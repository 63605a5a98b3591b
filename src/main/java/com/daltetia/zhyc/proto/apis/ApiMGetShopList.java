/*
 * Builds "MGetShopList" requests through two overloads: one with categoryId and keyword, and one
 * with categoryId only. Both use the same call name and the same get-then-load flow through
 * ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetShopList extends ApiUpdate {

	/**
	 * Calls the two-argument get with null context, tag and method name, and returns this instance
	 * for chaining.
	 */
	public ApiMGetShopList set(String categoryId, String keyword) {
		get(null, null, null, categoryId, keyword);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String categoryId, String keyword) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// Both values are strings and go into the pairs unchanged, in the order categoryId,
		// keyword.
		UpdateOne update = new UpdateOne("MGetShopList", new String[][] {
				new String[] { "categoryId", categoryId },
				new String[] { "keyword", keyword } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String categoryId, String keyword) {
		UpdateOne update = get(context, objectTag, methodName, categoryId,
				keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * This overload sends a request with only the "categoryId" pair, so there is no "keyword" key
	 * at all, not even an empty one.
	 */
	public ApiMGetShopList set(String categoryId) {
		get(null, null, null, categoryId);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String categoryId) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		UpdateOne update = new UpdateOne("MGetShopList", new String[][] { new String[] {
				"categoryId", categoryId } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String categoryId) {
		// get runs first so that the context and tag it stores are the ones that getContext and
		// getParent return on the next line.
		UpdateOne update = get(context, objectTag, methodName, categoryId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
