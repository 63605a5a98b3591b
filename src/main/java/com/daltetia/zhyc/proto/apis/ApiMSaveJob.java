/*
 * Builds "MSaveJob" requests in two shapes: nine fields that begin with id and end with
 * requirement, or seven fields without either of them. Each get writes method, context and parent
 * to the inherited state before it creates the UpdateOne. load depends on that order when it reads
 * the context and parent back for ApiManager, and set calls get with nulls so it can return this
 * for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * 保存职位
 */
public class ApiMSaveJob extends ApiUpdate{
	
	/**
	 * The nine pairs are added in argument order, id first and requirement last, and every value
	 * is a String passed through untouched.
	 */
	public UpdateOne get(Context context, Object parent, String method, String id, String companyId, String categoryCode, String address, String experience, String salary, String contacts, String phone, String requirement) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MSaveJob", 
		new String[][]{{"id", id},{"companyId", companyId},{"categoryCode", categoryCode},{"address", address},{"experience", experience},{"salary", salary},{"contacts", contacts},{"phone", phone},{"requirement", requirement}});
		return initUpdateOne(updateOne);
	}
	/**
	 * Arguments are forwarded in the same order to the matching get. Swapping two of them still
	 * compiles without warning, because every parameter has the same String type.
	 */
	public UpdateOne load(Context context, Object parent, String method, String id, String companyId, String categoryCode, String address, String experience, String salary, String contacts, String phone, String requirement) {
		UpdateOne updateOne = get(context, parent, method, id, companyId, categoryCode, address, experience, salary, contacts, phone, requirement);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMSaveJob set(String id, String companyId, String categoryCode, String address, String experience, String salary, String contacts, String phone, String requirement) {
		get(null, null, null, id, companyId, categoryCode, address, experience, salary, contacts, phone, requirement);
		return this;
	}


	/**
	 * This shape has no id or requirement key at all, rather than sending them as null.
	 */
	public UpdateOne get(Context context, Object parent, String method, String companyId, String categoryCode, String address, String experience, String salary, String contacts, String phone) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MSaveJob", 
		new String[][]{{"companyId", companyId},{"categoryCode", categoryCode},{"address", address},{"experience", experience},{"salary", salary},{"contacts", contacts},{"phone", phone}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String companyId, String categoryCode, String address, String experience, String salary, String contacts, String phone) {
		UpdateOne updateOne = get(context, parent, method, companyId, categoryCode, address, experience, salary, contacts, phone);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	/**
	 * Follows the same pattern of nulls and returning this. With seven Strings it resolves to the
	 * seven-field get, not the nine-field one.
	 */
	public ApiMSaveJob set(String companyId, String categoryCode, String address, String experience, String salary, String contacts, String phone) {
		get(null, null, null, companyId, categoryCode, address, experience, salary, contacts, phone);
		return this;
	}

}
