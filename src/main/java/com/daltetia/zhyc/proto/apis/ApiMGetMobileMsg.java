/*
 * Builds the "MGetMobileMsg" request from a phone string and a numeric type, and can pass it
 * straight to ApiManager to be loaded.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetMobileMsg extends ApiUpdate {

	/**
	 * Calls get with no context, tag or method name, drops the UpdateOne it returns, and returns
	 * this instance so that calls can be chained.
	 */
	public ApiMGetMobileMsg set(String phone, Double type) {
		get(null, null, null, phone, type);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String phone, Double type) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// The type is a Double, so Util.number2String turns it into a string before it goes into
		// the key/value pairs.
		UpdateOne update = new UpdateOne("MGetMobileMsg", new String[][] {
				new String[] { "phone", phone },
				new String[] { "type", Util.number2String(type) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String phone, Double type) {
		UpdateOne update = get(context, objectTag, methodName, phone, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
