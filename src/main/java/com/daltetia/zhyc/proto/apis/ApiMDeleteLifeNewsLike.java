/*
 * Prepares, and through load dispatches, a "MDeleteLifeNewsLike" request whose sole parameter is
 * the news id under the key "newsId".
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeleteLifeNewsLike extends ApiUpdate {
	/**
	 * 取消点赞时文化资讯
	 * @param newsId 新闻id
	 */
	public UpdateOne get(Context context, Object parent, String method, String newsId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MDeleteLifeNewsLike", new String[][] { 
					{ "newsId", newsId } });
		return this.initUpdateOne(one);
	}
	/**
	 * 取消点赞时文化资讯
	 * @param newsId 新闻id
	 */
	public UpdateOne load(Context context, Object parent, String method, String newsId) {
		// load depends on get running first, since get is where the context and parent are set
		// that getContext and getParent then return for the dispatch.
		UpdateOne one = get(context, parent, method, newsId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMDeleteLifeNewsLike set(String newsId) {
		get(null, null, null, newsId);
		return this;
	}

}
