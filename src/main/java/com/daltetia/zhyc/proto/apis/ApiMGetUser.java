/*
 * Builds "MGetUser" requests either for a given userId or with no parameters. Each form has set
 * for chaining, get to build the UpdateOne, and load to send it through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetUser extends ApiUpdate {

	/**
	 * Calls get with null context, tag and method name, and returns this instance instead of the
	 * built UpdateOne.
	 */
	public ApiMGetUser set(String userId) {
		get(null, null, null, userId);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String userId) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		UpdateOne update = new UpdateOne("MGetUser", new String[][] { new String[] {
				"userId", userId } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String userId) {
		UpdateOne update = get(context, objectTag, methodName, userId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * The no-argument form uses the same call name, but its request has no "userId" pair.
	 */
	public ApiMGetUser set() {
		get(null, null, null);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// The empty String[][] gives an UpdateOne with no key/value pairs.
		UpdateOne update = new UpdateOne("MGetUser", new String[][] {});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName) {
		UpdateOne update = get(context, objectTag, methodName);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
