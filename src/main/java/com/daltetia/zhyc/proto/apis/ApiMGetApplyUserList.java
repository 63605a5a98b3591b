/*
 * Prepares a "MGetApplyUserList" request either with a "jobId" pair or with no pairs at all. Each
 * form has get to build, load to build and dispatch through ApiManager, and set to build without
 * context.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetApplyUserList extends ApiUpdate {
	/**
	 * 获取申请职位人员
	 * @param jobId 职位id
	 */
	public UpdateOne get(Context context, Object parent, String method, String jobId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MGetApplyUserList", new String[][] { 
					{ "jobId", jobId } });
		return this.initUpdateOne(one);
	}
	/**
	 * 获取申请职位人员
	 * @param jobId 职位id
	 */
	public UpdateOne load(Context context, Object parent, String method, String jobId) {
		UpdateOne one = get(context, parent, method, jobId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMGetApplyUserList set(String jobId) {
		get(null, null, null, jobId);
		return this;
	}

	/**
	 * 获取申请职位人员
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The pair table here is empty, so the request carries only its name; callers that need to
		// send a job id must use the one-argument overload.
		UpdateOne one = new UpdateOne("MGetApplyUserList", new String[][] { 
					 });
		return this.initUpdateOne(one);
	}
	/**
	 * 获取申请职位人员
	 */
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne one = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 * set() still passes null for method, context and parent into get before returning this.
	 */
	public ApiMGetApplyUserList set() {
		get(null, null, null);
		return this;
	}

}
