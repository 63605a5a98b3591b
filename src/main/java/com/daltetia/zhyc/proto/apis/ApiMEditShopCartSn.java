/*
 * Prepares a "MEditShopCartSn" request with two string pairs, mid under "id" and fid under "fid",
 * and through load dispatches it with ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMEditShopCartSn extends ApiUpdate {
	/**
	 * 编辑购物车规格
	 * @param mid 购物车id
	 * @param fid 规格id
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid, String fid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MEditShopCartSn", new String[][] { 
					{ "id", mid }, 
					{ "fid", fid } });
		return this.initUpdateOne(one);
	}
	/**
	 * 编辑购物车规格
	 * @param mid 购物车id
	 * @param fid 规格id
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid, String fid) {
		// Both ids are forwarded in the order get expects. Because both are String, swapping mid
		// and fid here would compile and send each value under the other's key.
		UpdateOne one = get(context, parent, method, mid, fid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMEditShopCartSn set(String mid, String fid) {
		get(null, null, null, mid, fid);
		return this;
	}

}
