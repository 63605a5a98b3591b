/*
 * Prepares an UpdateOne for the server call MGetFavoriteDoctorNewsList, which carries no
 * parameters at all.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//收藏的医生资讯列表
public class ApiMGetFavoriteDoctorNewsList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MGetFavoriteDoctorNewsList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	/**
	 * Runs get with a null context, parent and method and returns this same object instance.
	 */
	public ApiMGetFavoriteDoctorNewsList set() {
		get(null, null, null);
		return this;
	}
}
