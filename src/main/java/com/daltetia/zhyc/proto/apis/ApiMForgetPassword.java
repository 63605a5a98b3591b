/*
 * Prepares a "MForgetPassword" request from phone, code, password and device, with a second
 * overload family that also adds cid. Each family has get to build the pairs, load to build and
 * dispatch them through ApiManager, and set to build them with null context and return this. The
 * two families differ only in whether a "cid" pair is present.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMForgetPassword extends ApiUpdate {
	/**
	 * 忘记密码
	 * @param phone 手机号码
	 * @param code 验证码
	 * @param password 新密码
	 */
	public UpdateOne get(Context context, Object parent, String method, String phone, String code, String password, String device, String cid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Five pairs in the order phone, code, password, device, cid; each key matches its
		// parameter name.
		UpdateOne one = new UpdateOne("MForgetPassword", new String[][] { 
					{ "phone", phone }, 
					{ "code", code }, 
					{ "password", password }, 
					{ "device", device }, 
					{ "cid", cid } });
		return this.initUpdateOne(one);
	}
	/**
	 * 忘记密码
	 * @param phone 手机号码
	 * @param code 验证码
	 * @param password 新密码
	 */
	public UpdateOne load(Context context, Object parent, String method, String phone, String code, String password, String device, String cid) {
		UpdateOne one = get(context, parent, method, phone, code, password, device, cid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMForgetPassword set(String phone, String code, String password, String device, String cid) {
		get(null, null, null, phone, code, password, device, cid);
		return this;
	}

	/**
	 * 忘记密码
	 * @param phone 手机号码
	 * @param code 验证码
	 * @param password 新密码
	 */
	public UpdateOne get(Context context, Object parent, String method, String phone, String code, String password, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Same pairs as the longer overload but with no "cid" entry at all, so the key is left out
		// rather than placed with a null value.
		UpdateOne one = new UpdateOne("MForgetPassword", new String[][] { 
					{ "phone", phone }, 
					{ "code", code }, 
					{ "password", password }, 
					{ "device", device } });
		return this.initUpdateOne(one);
	}
	/**
	 * 忘记密码
	 * @param phone 手机号码
	 * @param code 验证码
	 * @param password 新密码
	 */
	public UpdateOne load(Context context, Object parent, String method, String phone, String code, String password, String device) {
		UpdateOne one = get(context, parent, method, phone, code, password, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 * Overload resolution picks this family for four string arguments; a fifth argument switches
	 * to the family that adds cid.
	 */
	public ApiMForgetPassword set(String phone, String code, String password, String device) {
		get(null, null, null, phone, code, password, device);
		return this;
	}

}
