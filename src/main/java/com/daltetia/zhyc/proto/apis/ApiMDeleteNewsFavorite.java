/*
 * Builds a one-pair "MDeleteNewsFavorite" request keyed "newsId". load is get followed by a
 * single-request ApiManager.Load call, and set is get without context.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeleteNewsFavorite extends ApiUpdate {
	/**
	 * 取消收藏时医药资讯
	 * @param newsId 资讯id
	 */
	public UpdateOne get(Context context, Object parent, String method, String newsId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MDeleteNewsFavorite", new String[][] { 
					{ "newsId", newsId } });
		return this.initUpdateOne(one);
	}
	/**
	 * 取消收藏时医药资讯
	 * @param newsId 资讯id
	 */
	public UpdateOne load(Context context, Object parent, String method, String newsId) {
		// Routing the same arguments through get keeps the pair list identical to what get or set
		// would build, so all three entry points produce the same request.
		UpdateOne one = get(context, parent, method, newsId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMDeleteNewsFavorite set(String newsId) {
		get(null, null, null, newsId);
		return this;
	}

}
