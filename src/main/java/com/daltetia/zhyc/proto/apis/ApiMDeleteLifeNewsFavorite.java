/*
 * Builds a single-pair "MDeleteLifeNewsFavorite" request keyed "newsId". Callers either take the
 * prepared object from get or set, or have load dispatch it right away.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeleteLifeNewsFavorite extends ApiUpdate {
	/**
	 * 取消收藏时文化资讯
	 * @param newsId 资讯id
	 */
	public UpdateOne get(Context context, Object parent, String method, String newsId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MDeleteLifeNewsFavorite", new String[][] { 
					{ "newsId", newsId } });
		// The caller gets back whatever initUpdateOne returns, and load passes on that same value,
		// which is not necessarily the instance constructed above.
		return this.initUpdateOne(one);
	}
	/**
	 * 取消收藏时文化资讯
	 * @param newsId 资讯id
	 */
	public UpdateOne load(Context context, Object parent, String method, String newsId) {
		UpdateOne one = get(context, parent, method, newsId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMDeleteLifeNewsFavorite set(String newsId) {
		get(null, null, null, newsId);
		return this;
	}

}
