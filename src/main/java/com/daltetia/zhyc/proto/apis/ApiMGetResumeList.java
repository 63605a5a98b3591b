/*
 * Builds "MGetResumeList" requests in two forms: one with filter values for gender, salary,
 * degree, experience and categoryCodes, and one with no parameters. Each form has the usual
 * set/get/load trio, where load sends through ApiManager what get built.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetResumeList extends ApiUpdate {

	/**
	 * Passes null context, tag and method name to the full-filter get, and returns this instance
	 * for chaining.
	 */
	public ApiMGetResumeList set(Double gender, String salary,
			String degree, String experience, String categoryCodes) {
		get(null, null, null, gender, salary, degree, experience, categoryCodes);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			Double gender, String salary, String degree, String experience,
			String categoryCodes) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// gender is the only Double, converted with Util.number2String; the four string filters go
		// in unchanged, in the order gender, salary, degree, experience, categoryCodes.
		UpdateOne update = new UpdateOne("MGetResumeList", new String[][] {
				new String[] { "gender", Util.number2String(gender) },
				new String[] { "salary", salary },
				new String[] { "degree", degree },
				new String[] { "experience", experience },
				new String[] { "categoryCodes", categoryCodes } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			Double gender, String salary, String degree, String experience,
			String categoryCodes) {
		UpdateOne update = get(context, objectTag, methodName, gender, salary,
				degree, experience, categoryCodes);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

	/**
	 * The no-argument form calls the parameterless get, so the request carries no filter pairs at
	 * all.
	 */
	public ApiMGetResumeList set() {
		get(null, null, null);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// The empty String[][] gives an UpdateOne with the same call name but no key/value pairs.
		UpdateOne update = new UpdateOne("MGetResumeList", new String[][] {});
		return initUpdateOne(update);
	}

	/**
	 * Same flow as the filtered load: build with get, send one UpdateOne through ApiManager.Load,
	 * and return it.
	 */
	public UpdateOne load(Context context, Object objectTag, String methodName) {
		UpdateOne update = get(context, objectTag, methodName);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
