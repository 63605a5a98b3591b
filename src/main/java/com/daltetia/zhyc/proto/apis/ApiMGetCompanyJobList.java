/*
 * Prepares a "MGetCompanyJobList" request carrying the company id under "companyId", and through
 * load sends it with ApiManager.Load as a single-element array.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetCompanyJobList extends ApiUpdate {
	/**
	 * 根据公司id获取招聘列表
	 * @param companyId 公司id
	 */
	public UpdateOne get(Context context, Object parent, String method, String companyId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MGetCompanyJobList", new String[][] { 
					{ "companyId", companyId } });
		// get returns the initialized object rather than sending it; only load hands it to
		// ApiManager.
		return this.initUpdateOne(one);
	}
	/**
	 * 根据公司id获取招聘列表
	 * @param companyId 公司id
	 */
	public UpdateOne load(Context context, Object parent, String method, String companyId) {
		UpdateOne one = get(context, parent, method, companyId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 * set performs the same build with null context, parent and method, and returns this for
	 * chaining.
	 */
	public ApiMGetCompanyJobList set(String companyId) {
		get(null, null, null, companyId);
		return this;
	}

}
