/*
 * Builds "MLogin" requests from phone, password and device, with or without an extra cid value.
 * Both overloads use the same call name and differ only in whether a "cid" pair is present. load
 * builds through get and then sends through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMLogin extends ApiUpdate {

	/**
	 * Calls the four-argument get with null context, tag and method name, and returns this
	 * instance for chaining.
	 */
	public ApiMLogin set(String phone, String password, String device,
			String cid) {
		get(null, null, null, phone, password, device, cid);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String phone, String password, String device, String cid) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// All four values are strings and go in unchanged, in the order phone, password, device,
		// cid.
		UpdateOne update = new UpdateOne("MLogin", new String[][] {
				new String[] { "phone", phone },
				new String[] { "password", password },
				new String[] { "device", device }, new String[] { "cid", cid } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String phone, String password, String device, String cid) {
		UpdateOne update = get(context, objectTag, methodName, phone, password,
				device, cid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * This overload leaves out cid, so its request has three pairs and no "cid" key at all.
	 */
	public ApiMLogin set(String phone, String password, String device) {
		get(null, null, null, phone, password, device);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String phone, String password, String device) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// Same pairs as the longer form minus "cid": phone, password, device.
		UpdateOne update = new UpdateOne("MLogin", new String[][] {
				new String[] { "phone", phone },
				new String[] { "password", password },
				new String[] { "device", device } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String phone, String password, String device) {
		// get runs first so that the context and tag it stores are what getContext and getParent
		// pass to ApiManager.Load.
		UpdateOne update = get(context, objectTag, methodName, phone, password,
				device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
