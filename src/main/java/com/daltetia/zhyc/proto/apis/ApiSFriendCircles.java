/*
 * Builds and optionally submits "SFriendCircles" requests, with "begin" and "circleId" parameters
 * or with none. Each get overwrites the stored URL, context and parent, so one instance reused for
 * several calls keeps only the latest values. load submits the UpdateOne from its own get call via
 * ApiManager.Load and also returns it to the caller.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//朋友圈信息
public class ApiSFriendCircles extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl, String begin, String circleId) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		// Rows keep the order given, begin first and then circleId, each as a key/value pair.
		UpdateOne mUpdateOne = new UpdateOne("SFriendCircles", new String[][] { 
			{ "begin", begin }, { "circleId", circleId } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl, String begin, String circleId) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, begin, circleId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSFriendCircles set(String begin, String circleId) {
		get(null, null, null, begin, circleId);
		return this;
	}

	public UpdateOne get(Context mContext, Object mParent, String mUrl) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SFriendCircles", new String[][] { });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSFriendCircles set() {
		get(null, null, null);
		return this;
	}
}
