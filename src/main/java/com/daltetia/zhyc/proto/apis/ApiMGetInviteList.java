/*
 * Builds the "MGetInviteList" request, either with a "resumeId" parameter or with none, and can
 * send it. Each get stores method, context and listener, wraps a freshly named UpdateOne in
 * initUpdateOne and returns it. Each load calls its matching get and then submits that UpdateOne
 * to ApiManager.Load with the stored context and listener.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetInviteList extends ApiUpdate {

	public ApiMGetInviteList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String resumeId) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// resumeId goes into the table unchanged as its only pair.
		UpdateOne updateOne = new UpdateOne("MGetInviteList",
				new String[][] { { "resumeId", resumeId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String resumeId) {
		// get runs first so that getContext() and getParent() return this call's values.
		UpdateOne updateOne = get(context, listener, method, resumeId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Uses null for context, listener and method and returns this for chaining.
	 */
	public ApiMGetInviteList set(java.lang.String resumeId) {
		get(null, null, null, resumeId);
		return this;
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// With an empty table the request carries no "resumeId" key.
		UpdateOne updateOne = new UpdateOne("MGetInviteList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method) {
		UpdateOne updateOne = get(context, listener, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetInviteList set() {
		get(null, null, null);
		return this;
	}
}
