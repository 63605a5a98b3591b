/*
 * Prepares an UpdateOne for the server call MGetCreditGoodsList, which carries no parameters at
 * all.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//积分商城商品列表
public class ApiMGetCreditGoodsList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGetCreditGoodsList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	/**
	 * Runs get with a null context, parent and method and returns this same object.
	 */
	public ApiMGetCreditGoodsList set() {
		get(null, null, null);
		return this;
	}
}
