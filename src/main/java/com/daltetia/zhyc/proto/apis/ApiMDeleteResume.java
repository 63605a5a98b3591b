/*
 * Builds a "MDeleteResume" request whose single pair sends the argument under the key "id". get
 * prepares it, load also dispatches it, and set prepares it for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeleteResume extends ApiUpdate {
	/**
	 *  删除简历
	 * @param mid 简历id
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The key is "id" although the parameter is named mid, so renaming the parameter leaves
		// the request unchanged.
		UpdateOne one = new UpdateOne("MDeleteResume", new String[][] { 
					{ "id", mid } });
		return this.initUpdateOne(one);
	}
	/**
	 *  删除简历
	 * @param mid 简历id
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid) {
		UpdateOne one = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMDeleteResume set(String mid) {
		get(null, null, null, mid);
		return this;
	}

}
