/*
 * Builds a "MEditShopCart" request with two pairs, the cart id under "id" and the quantity under
 * "num"; load also dispatches it through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditShopCart extends ApiUpdate {
	/**
	 * 编辑购物车
	 * @param mid 购物车id
	 * @param num 商品数量
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid, Double num) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// num is a Double but the pair table holds only strings, so it passes through
		// Util.number2String. id comes first and num second in the table.
		UpdateOne one = new UpdateOne("MEditShopCart", new String[][] { 
					{ "id", mid }, 
					{ "num", Util.number2String(num) } });
		return this.initUpdateOne(one);
	}
	/**
	 * 编辑购物车
	 * @param mid 购物车id
	 * @param num 商品数量
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid, Double num) {
		UpdateOne one = get(context, parent, method, mid, num);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMEditShopCart set(String mid, Double num) {
		get(null, null, null, mid, num);
		return this;
	}

}
