/*
 * Builds an "MShareGoods" request with a single ids string. load submits it via ApiManager after
 * get has stored the context and parent that load reads back.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * 分享商品
 */
public class ApiMShareGoods extends ApiUpdate{
	
	/**
	 * The ids value travels as one String pair, and nothing here splits, checks or trims it.
	 */
	public UpdateOne get(Context context, Object parent, String method, String ids) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MShareGoods", 
		new String[][]{{"ids", ids}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String ids) {
		UpdateOne updateOne = get(context, parent, method, ids);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMShareGoods set(String ids) {
		get(null, null, null, ids);
		return this;
	}

}
