/*
 * Builds "MUpdateOrder" requests from a numeric type and an id, with an overload that also sends
 * info. Each get writes method, context and parent to the inherited state before creating the
 * UpdateOne, and load reads them back to pass the request to ApiManager. set runs get with nulls
 * and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUpdateOrder extends ApiUpdate{
	
	/**
	 * Pairs go in as type, id, info, and only type is converted, through Util.number2String.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type, String id, String info) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MUpdateOrder", 
		new String[][]{{"type", Util.number2String(type)},{"id", id},{"info", info}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, Double type, String id, String info) {
		UpdateOne updateOne = get(context, parent, method, type, id, info);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMUpdateOrder set(Double type, String id, String info) {
		get(null, null, null, type, id, info);
		return this;
	}


	/**
	 * info is left out entirely here rather than sent empty.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MUpdateOrder", 
		new String[][]{{"type", Util.number2String(type)},{"id", id}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, Double type, String id) {
		UpdateOne updateOne = get(context, parent, method, type, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	/**
	 * Picks the two-argument get, so the built request has no info key.
	 */
	public ApiMUpdateOrder set(Double type, String id) {
		get(null, null, null, type, id);
		return this;
	}


}
