/*
 * Builds "MNotifyList" requests, either with type and showType turned into strings by
 * Util.number2String or with no parameters at all. Each get stores method, context and parent on
 * the inherited ApiUpdate state, and load then reads that state back to submit the request through
 * ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMNotifyList extends ApiUpdate{
	
	public UpdateOne get(Context context, Object parent, String method, Double type, Double showType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MNotifyList", 
		new String[][]{{"type", Util.number2String(type)},{"showType", Util.number2String(showType)}});
		return initUpdateOne(updateOne);
	}
	/**
	 * get has to run first, because getContext and getParent return what get just stored. The
	 * request is queued on its own in a one-element array and is also returned to the caller.
	 */
	public UpdateOne load(Context context, Object parent, String method, Double type, Double showType) {
		UpdateOne updateOne = get(context, parent, method, type, showType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMNotifyList set(Double type, Double showType) {
		get(null, null, null, type, showType);
		return this;
	}


	/**
	 * The parameter table is empty, so neither key is present, instead of being sent with
	 * converted values.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MNotifyList", 
		new String[][]{});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMNotifyList set() {
		get(null, null, null);
		return this;
	}


}
