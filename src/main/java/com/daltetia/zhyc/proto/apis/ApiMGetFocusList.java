/*
 * Builds the "MGetFocusList" request, either with both "code" and "type" or with "type" alone, and
 * can send it. Each get stores method, context and listener through the inherited setters, then
 * builds an UpdateOne under the same name and returns initUpdateOne's result. Each load calls the
 * get with the same arguments, then passes the stored context and listener with that one UpdateOne
 * to ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetFocusList extends ApiUpdate {

	public ApiMGetFocusList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String code, java.lang.Double type) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// The pairs go in as code first, then type; type is a Double and becomes text through
		// Util.number2String.
		UpdateOne updateOne = new UpdateOne("MGetFocusList", new String[][] {
				{ "code", code }, { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String code, java.lang.Double type) {
		// The order matters: ApiManager.Load reads getContext() and getParent(), which only hold
		// this call's values after get has run.
		UpdateOne updateOne = get(context, listener, method, code, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes null for context, listener and method and returns this, so the object can be chained.
	 */
	public ApiMGetFocusList set(java.lang.String code, java.lang.Double type) {
		get(null, null, null, code, type);
		return this;
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.Double type) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// Without code, the table has only the "type" pair; no "code" key is sent.
		UpdateOne updateOne = new UpdateOne("MGetFocusList",
				new String[][] { { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.Double type) {
		UpdateOne updateOne = get(context, listener, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetFocusList set(java.lang.Double type) {
		get(null, null, null, type);
		return this;
	}
}
