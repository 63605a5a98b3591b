/*
 * Builds "MSearchFriendList" requests either with a keyword or with no parameters. Each get stores
 * method, context and parent before it builds the UpdateOne, and load reads them back to submit
 * the single request through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSearchFriendList extends ApiUpdate{
	
	/**
	 * The keyword goes into the table as passed. A null keyword still produces the keyword key,
	 * which the no-argument overload does not.
	 */
	public UpdateOne get(Context context, Object parent, String method, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MSearchFriendList", 
		new String[][]{{"keyword", keyword}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, String keyword) {
		UpdateOne updateOne = get(context, parent, method, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMSearchFriendList set(String keyword) {
		get(null, null, null, keyword);
		return this;
	}


	/**
	 * The parameter table is empty, so the request carries only its name.
	 */
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MSearchFriendList", 
		new String[][]{});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMSearchFriendList set() {
		get(null, null, null);
		return this;
	}


}
