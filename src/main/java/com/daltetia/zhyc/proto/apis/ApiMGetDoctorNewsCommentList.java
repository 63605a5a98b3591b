/*
 * Builds a "MGetDoctorNewsCommentList" request whose only pair sends mid under the key "id". get
 * prepares it, load also dispatches it, and set prepares it and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetDoctorNewsCommentList extends ApiUpdate {
	/**
	 * 获取医师话题评论列表
	 * @param mid 话题id
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MGetDoctorNewsCommentList", new String[][] { 
					{ "id", mid } });
		return this.initUpdateOne(one);
	}
	/**
	 * 获取医师话题评论列表
	 * @param mid 话题id
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid) {
		// Context and parent for the dispatch are read back through getContext and getParent after
		// get passed them to setContext and setParent.
		UpdateOne one = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMGetDoctorNewsCommentList set(String mid) {
		get(null, null, null, mid);
		return this;
	}

}
