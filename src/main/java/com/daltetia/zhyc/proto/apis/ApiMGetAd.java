/*
 * Builds a "MGetAd" request keyed by a numeric type, with one overload family adding a
 * "categoryId" pair. Each family offers get to prepare, load to prepare and dispatch through
 * ApiManager, and set to prepare without context and return this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetAd extends ApiUpdate {
	/**
	 * 获取广告
	 * @param type 广告类型
	 * @param categoryId 分类id
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type, String categoryId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The pair table holds only strings, so the Double type goes through Util.number2String
		// before it is stored under "type".
		UpdateOne one = new UpdateOne("MGetAd", new String[][] { 
					{ "type", Util.number2String(type) }, 
					{ "categoryId", categoryId } });
		return this.initUpdateOne(one);
	}
	/**
	 * 获取广告
	 * @param type 广告类型
	 * @param categoryId 分类id
	 */
	public UpdateOne load(Context context, Object parent, String method, Double type, String categoryId) {
		UpdateOne one = get(context, parent, method, type, categoryId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMGetAd set(Double type, String categoryId) {
		get(null, null, null, type, categoryId);
		return this;
	}

	/**
	 * 获取广告
	 * @param type 广告类型
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Omits "categoryId" entirely, so this request carries just the type pair.
		UpdateOne one = new UpdateOne("MGetAd", new String[][] { 
					{ "type", Util.number2String(type) } });
		return this.initUpdateOne(one);
	}
	/**
	 * 获取广告
	 * @param type 广告类型
	 */
	public UpdateOne load(Context context, Object parent, String method, Double type) {
		UpdateOne one = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 * set(Double) and set(Double, String) differ only in arity. Passing a null categoryId to the
	 * longer form still puts a "categoryId" pair in the table.
	 */
	public ApiMGetAd set(Double type) {
		get(null, null, null, type);
		return this;
	}

}
