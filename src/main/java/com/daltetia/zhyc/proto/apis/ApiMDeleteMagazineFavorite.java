/*
 * Builds a "MDeleteMagazineFavorite" request with one "catalogId" pair. get prepares it, load
 * prepares it and dispatches it through ApiManager, and set prepares it and returns this for
 * chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeleteMagazineFavorite extends ApiUpdate {
	/**
	 * 取消收藏时期刊资讯
	 * @param catalogId 资讯id
	 */
	public UpdateOne get(Context context, Object parent, String method, String catalogId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MDeleteMagazineFavorite", new String[][] { 
					{ "catalogId", catalogId } });
		return this.initUpdateOne(one);
	}
	/**
	 * 取消收藏时期刊资讯
	 * @param catalogId 资讯id
	 */
	public UpdateOne load(Context context, Object parent, String method, String catalogId) {
		UpdateOne one = get(context, parent, method, catalogId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 * Passes null for context, parent and method, so only the pair list is supplied and nothing is
	 * dispatched here.
	 */
	public ApiMDeleteMagazineFavorite set(String catalogId) {
		get(null, null, null, catalogId);
		return this;
	}

}
