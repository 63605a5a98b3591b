/*
 * Prepares an UpdateOne for the server call MGetAppIndexList, which carries no parameters.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//首页模块列表
public class ApiMGetAppIndexList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGetAppIndexList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	/**
	 * Runs get with a null context, parent and method and returns this same object.
	 */
	public ApiMGetAppIndexList set() {
		get(null, null, null);
		return this;
	}
}
