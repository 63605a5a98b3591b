/*
 * Builds the "MGetUserResumeList" request for a target id, and can pass it to ApiManager to be
 * loaded.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetUserResumeList extends ApiUpdate {

	public ApiMGetUserResumeList set(String targetId) {
		get(null, null, null, targetId);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String targetId) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// targetId is sent unchanged under the key "targetId".
		UpdateOne update = new UpdateOne("MGetUserResumeList", new String[][] { new String[] {
				"targetId", targetId } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String targetId) {
		// Builds through get, then sends a one-element array to ApiManager.Load and returns the
		// same UpdateOne.
		UpdateOne update = get(context, objectTag, methodName, targetId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
