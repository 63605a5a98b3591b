/*
 * Prepares a "MEditCollect" request with one "id" pair taken from mid, and through load sends it
 * with ApiManager.Load along with the stored context and parent.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMEditCollect extends ApiUpdate {
	/**
	 * 编辑收藏
	 * @param mid 主题id
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MEditCollect", new String[][] { 
					{ "id", mid } });
		return this.initUpdateOne(one);
	}
	/**
	 * 编辑收藏
	 * @param mid 主题id
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid) {
		UpdateOne one = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 * Unlike get and load, set drops the UpdateOne and returns this, so calls can be chained.
	 */
	public ApiMEditCollect set(String mid) {
		get(null, null, null, mid);
		return this;
	}

}
