/*
 * Builds the "MGetTwoPrice" request from an id and a cash id, and can send it through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetTwoPrice extends ApiUpdate {

	public ApiMGetTwoPrice set(String mid, String cashId) {
		get(null, null, null, mid, cashId);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String mid, String cashId) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// Two pairs are sent: mid under "id" and cashId under "cashId", both as given.
		UpdateOne update = new UpdateOne("MGetTwoPrice", new String[][] {
				new String[] { "id", mid }, new String[] { "cashId", cashId } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String mid, String cashId) {
		// get has to run before the load call, because it stores the context and tag that
		// getContext and getParent return.
		UpdateOne update = get(context, objectTag, methodName, mid, cashId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
