/*
 * Builds the "MGetTicket" request for one id, and can send it through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetTicket extends ApiUpdate {

	public ApiMGetTicket set(String mid) {
		get(null, null, null, mid);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String mid) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// The mid argument goes out under the key "id".
		UpdateOne update = new UpdateOne("MGetTicket", new String[][] { new String[] {
				"id", mid } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String mid) {
		// Builds the request with get, then loads it as a one-element array and returns the same
		// UpdateOne.
		UpdateOne update = get(context, objectTag, methodName, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
