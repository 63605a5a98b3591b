/*
 * Builds the "MGetResume" request for one id, and can hand it to ApiManager to be loaded.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetResume extends ApiUpdate {

	public ApiMGetResume set(String mid) {
		get(null, null, null, mid);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String mid) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// The mid argument goes out under the key "id", so renaming the parameter does not change
		// what is sent.
		UpdateOne update = new UpdateOne("MGetResume", new String[][] { new String[] {
				"id", mid } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String mid) {
		UpdateOne update = get(context, objectTag, methodName, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
