/*
 * Prepares an UpdateOne for the server call MGetMagazineList, which carries no parameters.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//杂志列表
public class ApiMGetMagazineList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGetMagazineList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	/**
	 * Runs get with a null context, parent and method and returns this same object.
	 */
	public ApiMGetMagazineList set() {
		get(null, null, null);
		return this;
	}
}
