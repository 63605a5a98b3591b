/*
 * Builds "SMyTopicList" requests with a "targetId" row or with no rows. get records the URL,
 * context and parent on this instance and returns initUpdateOne's result for the new UpdateOne.
 * load chains get and ApiManager.Load, reading context and parent back after get has set them, and
 * set calls get with nulls, then returns this so calls can be chained.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//我的资讯列表
public class ApiSMyTopicList extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl, String targetId) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SMyTopicList", new String[][] { 
			{ "targetId", targetId } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl, String targetId) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, targetId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSMyTopicList set(String targetId) {
		get(null, null, null, targetId);
		return this;
	}

	public UpdateOne get(Context mContext, Object mParent, String mUrl) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		// Empty array: the request is sent with no targetId key.
		UpdateOne mUpdateOne = new UpdateOne("SMyTopicList", new String[][] { });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSMyTopicList set() {
		get(null, null, null);
		return this;
	}
}
