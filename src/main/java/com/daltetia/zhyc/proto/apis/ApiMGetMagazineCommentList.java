/*
 * Builds the "MGetMagazineCommentList" request with one "catalogId" parameter and can send it. get
 * stores method, context and listener, then wraps the UpdateOne in initUpdateOne. load calls get
 * and submits the result to ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetMagazineCommentList extends ApiUpdate {

	public ApiMGetMagazineCommentList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method, java.lang.String catalogId) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// catalogId is stored unchanged under the key "catalogId" as the table's single pair.
		UpdateOne updateOne = new UpdateOne("MGetMagazineCommentList", new String[][] {
				{ "catalogId", catalogId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method, java.lang.String catalogId) {
		// The context and listener passed to ApiManager.Load are the ones get stored on the line
		// above.
		UpdateOne updateOne = get(context, listener, method, catalogId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes null for context, listener and method and returns this so calls can be chained.
	 */
	public ApiMGetMagazineCommentList set(java.lang.String catalogId) {
		get(null, null, null, catalogId);
		return this;
	}
}
