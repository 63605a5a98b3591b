/*
 * Builds "SForumCategoryList" request descriptors, with or without a "parent" parameter. Each get
 * records the URL, context and parent object on this instance, wraps the name and key/value rows
 * in an UpdateOne and returns initUpdateOne's result. Each load runs the matching get first, so
 * getContext and getParent read those values back when the request is passed to ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//论坛分类列表
public class ApiSForumCategoryList extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			String parent) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SForumCategoryList",
				new String[][] { { "parent", parent } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl,
			String parent) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, parent);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	/**
	 * Passes null context, parent and URL, discards the built UpdateOne and returns this for
	 * chaining.
	 */
	public ApiSForumCategoryList set(String parent) {
		get(null, null, null, parent);
		return this;
	}

	public UpdateOne get(Context mContext, Object mParent, String mUrl) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SForumCategoryList",
				new String[][] {});
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSForumCategoryList set() {
		get(null, null, null);
		return this;
	}
}
