package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * Both overloads send "MEditAddress". The long one includes zipCode and id. The short one leaves
 * those keys out entirely rather than sending them empty.
 */
public class ApiMEditAddress extends ApiUpdate {
	/**
	 * 编辑地址
	 * @param area 地区
	 * @param address 地址
	 * @param phone 电话
	 * @param name 名字
	 * @param zipCode 邮编
	 * @param mid id，新增则为空
	 * @param isDefault 是否默认地址
	 */
	public UpdateOne get(Context context, Object parent, String method, String area, String address, String phone, String name, String zipCode, String mid, Double isDefault) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// All address fields are Strings in a fixed order, so swapping arguments compiles but
		// sends values under the wrong keys. mid goes out as "id"; the doc comment says it is
		// empty for a new address. isDefault is a Double turned into text by Util.number2String.
		UpdateOne one = new UpdateOne("MEditAddress", new String[][] { 
					{ "area", area }, 
					{ "address", address }, 
					{ "phone", phone }, 
					{ "name", name }, 
					{ "zipCode", zipCode }, 
					{ "id", mid }, 
					{ "isDefault", Util.number2String(isDefault) } });
		return this.initUpdateOne(one);
	}
	/**
	 * 编辑地址
	 * @param area 地区
	 * @param address 地址
	 * @param phone 电话
	 * @param name 名字
	 * @param zipCode 邮编
	 * @param mid id，新增则为空
	 * @param isDefault 是否默认地址
	 */
	public UpdateOne load(Context context, Object parent, String method, String area, String address, String phone, String name, String zipCode, String mid, Double isDefault) {
		UpdateOne one = get(context, parent, method, area, address, phone, name, zipCode, mid, isDefault);
		// Reads back the context and parent that get just stored, so get must run first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 * Passes null context, parent and method into their setters. Returns this for chaining.
	 */
	public ApiMEditAddress set(String area, String address, String phone, String name, String zipCode, String mid, Double isDefault) {
		get(null, null, null, area, address, phone, name, zipCode, mid, isDefault);
		return this;
	}

	/**
	 * 编辑地址
	 * @param area 地区
	 * @param address 地址
	 * @param phone 电话
	 * @param name 名字
	 * @param isDefault 是否默认地址
	 */
	public UpdateOne get(Context context, Object parent, String method, String area, String address, String phone, String name, Double isDefault) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// This overload has no "zipCode" or "id" pair at all.
		UpdateOne one = new UpdateOne("MEditAddress", new String[][] { 
					{ "area", area }, 
					{ "address", address }, 
					{ "phone", phone }, 
					{ "name", name }, 
					{ "isDefault", Util.number2String(isDefault) } });
		return this.initUpdateOne(one);
	}
	/**
	 * 编辑地址
	 * @param area 地区
	 * @param address 地址
	 * @param phone 电话
	 * @param name 名字
	 * @param isDefault 是否默认地址
	 */
	public UpdateOne load(Context context, Object parent, String method, String area, String address, String phone, String name, Double isDefault) {
		UpdateOne one = get(context, parent, method, area, address, phone, name, isDefault);
		// Like the longer load, this must follow get so the stored context and parent are used.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	/**
	 * Null context, parent and method go to the setters. Returns this.
	 */
	public ApiMEditAddress set(String area, String address, String phone, String name, Double isDefault) {
		get(null, null, null, area, address, phone, name, isDefault);
		return this;
	}

}
