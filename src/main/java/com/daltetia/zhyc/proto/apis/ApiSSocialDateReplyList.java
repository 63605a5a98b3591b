/*
 * Builds an "SSocialDateReplyList" request from id and last strings. get stores url, context and
 * parent, and load reads them back to send the single request through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSSocialDateReplyList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String url,
			String id, String last) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		UpdateOne updateOne = new UpdateOne("SSocialDateReplyList",
				new String[][] { { "id", id }, { "last", last } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url,
			String id, String last) {
		UpdateOne updateOne = get(context, parent, url, id, last);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes nulls for url, context and parent into get, discards the built request, and returns
	 * this for chaining.
	 */
	public ApiSSocialDateReplyList set(String id, String last) {
		get(null, null, null, id, last);
		return this;
	}

}
