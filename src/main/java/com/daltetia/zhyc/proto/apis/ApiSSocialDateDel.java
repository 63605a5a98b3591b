/*
 * Wraps one id into an "SSocialDateDel" request. get records url, context and parent on the
 * instance, and load reuses those stored values to send the one-element request array through
 * ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSSocialDateDel extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String url,
			String id) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		UpdateOne updateOne = new UpdateOne("SSocialDateDel",
				new String[][] { { "id", id } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url,
			String id) {
		UpdateOne updateOne = get(context, parent, url, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Clears method, context and parent by passing nulls into get, then returns this; the built
	 * request is discarded.
	 */
	public ApiSSocialDateDel set(String id) {
		get(null, null, null, id);
		return this;
	}

}
