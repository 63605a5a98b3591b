/*
 * Builds "MMyOrderList" requests either with a numeric state filter or with no parameters. Each
 * form offers set for chaining, get to build, and load to send through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyOrderList extends ApiUpdate {

	/**
	 * Calls the state-taking get with null context, tag and method name, and returns this
	 * instance.
	 */
	public ApiMMyOrderList set(Double state) {
		get(null, null, null, state);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			Double state) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// state is a Double and goes through Util.number2String before being put into the "state"
		// pair.
		UpdateOne update = new UpdateOne("MMyOrderList", new String[][] { new String[] {
				"state", Util.number2String(state) } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			Double state) {
		UpdateOne update = get(context, objectTag, methodName, state);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * The no-argument form builds the same call without a "state" pair.
	 */
	public ApiMMyOrderList set() {
		get(null, null, null);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// The empty String[][] gives an UpdateOne with the call name but no key/value pairs.
		UpdateOne update = new UpdateOne("MMyOrderList", new String[][] {});
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName) {
		UpdateOne update = get(context, objectTag, methodName);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
