/*
 * Builds the "MGetLifeNewsCommentList" request with one "newsId" parameter and can send it. get
 * stores method, context and listener, then returns the UpdateOne after initUpdateOne. load runs
 * get and submits that UpdateOne to ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetLifeNewsCommentList extends ApiUpdate {

	public ApiMGetLifeNewsCommentList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String newsId) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// newsId is stored unchanged as the table's only pair.
		UpdateOne updateOne = new UpdateOne("MGetLifeNewsCommentList",
				new String[][] { { "newsId", newsId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String newsId) {
		// getContext() and getParent() return what get stored just before, so the order must stay.
		UpdateOne updateOne = get(context, listener, method, newsId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Builds with null context, listener and method and returns this for chaining.
	 */
	public ApiMGetLifeNewsCommentList set(java.lang.String newsId) {
		get(null, null, null, newsId);
		return this;
	}
}
