/*
 * Builds the "MGetNewsCommentList" request keyed by a news id, and can also pass it to ApiManager
 * to be loaded.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetNewsCommentList extends ApiUpdate {

	public ApiMGetNewsCommentList set(String newsId) {
		get(null, null, null, newsId);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String newsId) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		UpdateOne update = new UpdateOne("MGetNewsCommentList", new String[][] { new String[] {
				"newsId", newsId } });
		return initUpdateOne(update);
	}

	/**
	 * Builds the request through get, then sends it to ApiManager.Load as a one-element array, and
	 * returns that same UpdateOne to the caller.
	 */
	public UpdateOne load(Context context, Object objectTag, String methodName,
			String newsId) {
		UpdateOne update = get(context, objectTag, methodName, newsId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
