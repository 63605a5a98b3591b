/*
 * Builds "STopicComments" requests from an id and a numeric type, with an overload that also adds
 * commentId. Each get stores url, context and parent before calling initUpdateOne. Its load then
 * reads them back through getContext and getParent to pass the one-element array to
 * ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSTopicComments extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String url,
			String id, Double type, String commentId) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		// type is converted with Util.number2String so it fits the String pair table, while id and
		// commentId go in as given.
		UpdateOne updateOne = new UpdateOne("STopicComments", new String[][] {
				{ "id", id }, { "type", Util.number2String(type) },
				{ "commentId", commentId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url,
			String id, Double type, String commentId) {
		UpdateOne updateOne = get(context, parent, url, id, type, commentId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSTopicComments set(String id, Double type, String commentId) {
		get(null, null, null, id, type, commentId);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String url,
			String id, Double type) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		// Builds the same table as the three-argument get, minus the commentId pair, under the
		// same request name.
		UpdateOne updateOne = new UpdateOne("STopicComments", new String[][] {
				{ "id", id }, { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url,
			String id, Double type) {
		UpdateOne updateOne = get(context, parent, url, id, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Clears method, context and parent by calling get with nulls. The built request is discarded
	 * and this is returned.
	 */
	public ApiSTopicComments set(String id, Double type) {
		get(null, null, null, id, type);
		return this;
	}

}
