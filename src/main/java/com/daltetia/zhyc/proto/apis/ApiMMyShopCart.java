/*
 * Builds and sends the parameterless server call MMyShopCart.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//购物车列表（按店铺）
public class ApiMMyShopCart extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MMyShopCart", new String[][] {});
		return initUpdateOne(updateOne);
	}

	/**
	 * get must run first, because it stores the context and parent that are read back here. The
	 * single request is then passed to ApiManager.Load and returned to the caller.
	 */
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
