/*
 * Builds the "MNotify" request for one id, and can pass it to ApiManager to be loaded.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMNotify extends ApiUpdate {

	public ApiMNotify set(String mid) {
		get(null, null, null, mid);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String mid) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// The mid argument is sent under the key "id".
		UpdateOne update = new UpdateOne("MNotify", new String[][] { new String[] {
				"id", mid } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String mid) {
		// Builds through get, then sends a one-element array to ApiManager.Load and returns that
		// UpdateOne.
		UpdateOne update = get(context, objectTag, methodName, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
