/*
 * Builds an "MSysParamByCode" request with a single code string. get records method, context and
 * parent, and load submits the request through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * 根据参数code得到系统参数
 */
public class ApiMSysParamByCode extends ApiUpdate{
	
	public UpdateOne get(Context context, Object parent, String method, String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MSysParamByCode", 
		new String[][]{{"code", code}});
		return initUpdateOne(updateOne);
	}
	/**
	 * Running get first matters, because getContext and getParent return the values that get has
	 * just stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, String code) {
		UpdateOne updateOne = get(context, parent, method, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMSysParamByCode set(String code) {
		get(null, null, null, code);
		return this;
	}

}
