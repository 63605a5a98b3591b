/*
 * Prepares a "MDeleteNewsLike" request that carries the news id as its only "newsId" pair, and
 * dispatches it when load is used.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeleteNewsLike extends ApiUpdate {
	/**
	 * 取消点赞时医药资讯
	 * @param newsId 新闻id
	 */
	public UpdateOne get(Context context, Object parent, String method, String newsId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MDeleteNewsLike", new String[][] { 
					{ "newsId", newsId } });
		return this.initUpdateOne(one);
	}
	/**
	 * 取消点赞时医药资讯
	 * @param newsId 新闻id
	 */
	public UpdateOne load(Context context, Object parent, String method, String newsId) {
		UpdateOne one = get(context, parent, method, newsId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 * set gives a chainable form: it builds the request with null context, parent and method, and
	 * returns this instead of the UpdateOne.
	 */
	public ApiMDeleteNewsLike set(String newsId) {
		get(null, null, null, newsId);
		return this;
	}

}
