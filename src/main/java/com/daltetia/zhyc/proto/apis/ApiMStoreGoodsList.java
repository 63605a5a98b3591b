/*
 * Builds "MStoreGoodsList" requests, either with type, cateCode, sortOrder and keyword or with
 * type alone. Numeric values are converted with Util.number2String before they go into the String
 * table. get stores method, context and parent first, and load reads those back to submit the
 * request, while set discards the request and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreGoodsList extends ApiUpdate{
	
	/**
	 * Both Double values pass through number2String, while cateCode and keyword go in as passed.
	 * The pair order is type, cateCode, sortOrder, keyword.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type, String cateCode, Double sortOrder, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MStoreGoodsList", 
		new String[][]{{"type", Util.number2String(type)},{"cateCode", cateCode},{"sortOrder", Util.number2String(sortOrder)},{"keyword", keyword}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, Double type, String cateCode, Double sortOrder, String keyword) {
		UpdateOne updateOne = get(context, parent, method, type, cateCode, sortOrder, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMStoreGoodsList set(Double type, String cateCode, Double sortOrder, String keyword) {
		get(null, null, null, type, cateCode, sortOrder, keyword);
		return this;
	}


	/**
	 * Only the type key is sent here, so cateCode, sortOrder and keyword are absent rather than
	 * present with null values.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MStoreGoodsList", 
		new String[][]{{"type", Util.number2String(type)}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, Double type) {
		UpdateOne updateOne = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMStoreGoodsList set(Double type) {
		get(null, null, null, type);
		return this;
	}


}
