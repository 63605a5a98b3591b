/*
 * Builds "MRegist" requests from phone, code, password and device, with an overload that also adds
 * cid. Both get overloads record method, context and parent on the inherited state and pass the
 * pairs to UpdateOne in a fixed order. load reads that state back to submit the request through
 * ApiManager, and the set methods call get with nulls and return this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMRegist extends ApiUpdate{
	
	/**
	 * Parameters go in the order phone, code, password, device, cid, and each value is put in
	 * exactly as passed, including the password.
	 */
	public UpdateOne get(Context context, Object parent, String method, String phone, String code, String password, String device, String cid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MRegist", 
		new String[][]{{"phone", phone},{"code", code},{"password", password},{"device", device},{"cid", cid}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String phone, String code, String password, String device, String cid) {
		UpdateOne updateOne = get(context, parent, method, phone, code, password, device, cid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMRegist set(String phone, String code, String password, String device, String cid) {
		get(null, null, null, phone, code, password, device, cid);
		return this;
	}


	/**
	 * The four-argument form leaves cid out of the table entirely instead of sending it empty.
	 */
	public UpdateOne get(Context context, Object parent, String method, String phone, String code, String password, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MRegist", 
		new String[][]{{"phone", phone},{"code", code},{"password", password},{"device", device}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String phone, String code, String password, String device) {
		UpdateOne updateOne = get(context, parent, method, phone, code, password, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMRegist set(String phone, String code, String password, String device) {
		get(null, null, null, phone, code, password, device);
		return this;
	}


}
