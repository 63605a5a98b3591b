/*
 * Builds a "MGetBlackList" request with an optional "keyword" pair, chosen by overload: the
 * one-argument forms include it and the no-argument forms send only the request name. get
 * prepares, load also dispatches through ApiManager, and set prepares and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetBlackList extends ApiUpdate {
	/**
	 * 获取黑名单列表
	 * @param keyword 关键字搜索，昵称
	 */
	public UpdateOne get(Context context, Object parent, String method, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Passing a null keyword to this overload still places a "keyword" pair in the table; use
		// the no-argument get to leave the key out.
		UpdateOne one = new UpdateOne("MGetBlackList", new String[][] { 
					{ "keyword", keyword } });
		return this.initUpdateOne(one);
	}
	/**
	 * 获取黑名单列表
	 * @param keyword 关键字搜索，昵称
	 */
	public UpdateOne load(Context context, Object parent, String method, String keyword) {
		UpdateOne one = get(context, parent, method, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMGetBlackList set(String keyword) {
		get(null, null, null, keyword);
		return this;
	}

	/**
	 * 获取黑名单列表
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MGetBlackList", new String[][] { 
					 });
		return this.initUpdateOne(one);
	}
	/**
	 * 获取黑名单列表
	 */
	public UpdateOne load(Context context, Object parent, String method) {
		// Same dispatch path as the keyword form: get sets context and parent, then
		// ApiManager.Load receives them with the request.
		UpdateOne one = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMGetBlackList set() {
		get(null, null, null);
		return this;
	}

}
