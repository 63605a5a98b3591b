/*
 * Builds "MToPay" requests from an id, an optional cashId and a numeric type converted by
 * Util.number2String. The get overloads write method, context and parent to the inherited state
 * before creating the UpdateOne, and load relies on that when it hands the request to ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPay extends ApiUpdate{
	
	/**
	 * The pair order is id, cashId, type, and only type is converted from a number.
	 */
	public UpdateOne get(Context context, Object parent, String method, String id, String cashId, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MToPay", 
		new String[][]{{"id", id},{"cashId", cashId},{"type", Util.number2String(type)}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String id, String cashId, Double type) {
		UpdateOne updateOne = get(context, parent, method, id, cashId, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMToPay set(String id, String cashId, Double type) {
		get(null, null, null, id, cashId, type);
		return this;
	}


	/**
	 * Without cashId the key is left out entirely, leaving just id and type.
	 */
	public UpdateOne get(Context context, Object parent, String method, String id, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MToPay", 
		new String[][]{{"id", id},{"type", Util.number2String(type)}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String id, Double type) {
		UpdateOne updateOne = get(context, parent, method, id, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	/**
	 * Resolves to the two-argument get, so the built request has no cashId key.
	 */
	public ApiMToPay set(String id, Double type) {
		get(null, null, null, id, type);
		return this;
	}


}
