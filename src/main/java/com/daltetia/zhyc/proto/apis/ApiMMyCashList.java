/*
 * Builds the "MMyCashList" request filtered by a numeric type, and can send it through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyCashList extends ApiUpdate {

	public ApiMMyCashList set(Double type) {
		get(null, null, null, type);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			Double type) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// type is a Double, so it goes through Util.number2String before being put into the "type"
		// pair.
		UpdateOne update = new UpdateOne("MMyCashList", new String[][] { new String[] {
				"type", Util.number2String(type) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			Double type) {
		// Builds through get, then loads a one-element array and returns the same UpdateOne.
		UpdateOne update = get(context, objectTag, methodName, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
