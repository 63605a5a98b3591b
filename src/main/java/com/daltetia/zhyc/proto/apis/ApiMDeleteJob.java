/*
 * Prepares a request tagged "MDeleteJob" whose only pair sends the argument under the key "id",
 * not under its parameter name mid; load also dispatches it.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeleteJob extends ApiUpdate {
	/**
	 *  删除招聘职位
	 * @param mid 职位id
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MDeleteJob", new String[][] { 
					{ "id", mid } });
		return this.initUpdateOne(one);
	}
	/**
	 *  删除招聘职位
	 * @param mid 职位id
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid) {
		UpdateOne one = get(context, parent, method, mid);
		// The one-element array wraps the result of get, so exactly this request is dispatched
		// with the context and parent that get just stored.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMDeleteJob set(String mid) {
		get(null, null, null, mid);
		return this;
	}

}
