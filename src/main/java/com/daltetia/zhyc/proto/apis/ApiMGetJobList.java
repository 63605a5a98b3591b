/*
 * Builds the "MGetJobList" request and can send it. One form carries four filter parameters and
 * the other carries none. Each get stores method, context and listener through setters inherited
 * from ApiUpdate, builds the UpdateOne under the fixed name and returns initUpdateOne's result.
 * Each load runs the matching get, then passes the stored context, listener and that single
 * UpdateOne to ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetJobList extends ApiUpdate {

	public ApiMGetJobList() {
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String categoryCode, java.lang.String salary,
			java.lang.String area, java.lang.String experience) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// The four filters go in as strings in this order: categoryCode, salary, area, experience.
		// Salary and experience are passed as text, not numbers.
		UpdateOne updateOne = new UpdateOne("MGetJobList", new String[][] {
				{ "categoryCode", categoryCode }, { "salary", salary },
				{ "area", area }, { "experience", experience } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method,
			java.lang.String categoryCode, java.lang.String salary,
			java.lang.String area, java.lang.String experience) {
		// get is called first because getContext() and getParent() only hold this call's values
		// once get has stored them.
		UpdateOne updateOne = get(context, listener, method, categoryCode,
				salary, area, experience);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Builds the four-filter request with null context, listener and method, so nothing is loaded,
	 * and returns this for chaining.
	 */
	public ApiMGetJobList set(java.lang.String categoryCode,
			java.lang.String salary, java.lang.String area,
			java.lang.String experience) {
		get(null, null, null, categoryCode, salary, area, experience);
		return this;
	}

	public UpdateOne get(android.content.Context context,
			java.lang.Object listener, java.lang.String method) {
		setMethod(method);
		setContext(context);
		setParent(listener);
		// The empty table sends none of the four filter keys.
		UpdateOne updateOne = new UpdateOne("MGetJobList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(android.content.Context context,
			java.lang.Object listener, java.lang.String method) {
		// Same order as the four-filter load: get stores context and listener, then
		// ApiManager.Load reads them.
		UpdateOne updateOne = get(context, listener, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGetJobList set() {
		get(null, null, null);
		return this;
	}
}
