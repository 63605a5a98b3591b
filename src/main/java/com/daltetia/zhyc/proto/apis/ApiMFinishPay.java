package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMFinishPay extends ApiUpdate {
	/**
	 * 支付订单
	 * @param mid 订单id
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The mid argument is sent under the key "id".
		UpdateOne one = new UpdateOne("MFinishPay", new String[][] { 
					{ "id", mid } });
		return this.initUpdateOne(one);
	}
	/**
	 * 支付订单
	 * @param mid 订单id
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid) {
		UpdateOne one = get(context, parent, method, mid);
		// Uses the context and parent that get just stored, so the order of these calls matters.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 * Passes null context, parent and method to the setters. Returns this for chaining.
	 */
	public ApiMFinishPay set(String mid) {
		get(null, null, null, mid);
		return this;
	}

}
