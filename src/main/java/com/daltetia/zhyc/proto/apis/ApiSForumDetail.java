/*
 * Builds "SForumDetail" request descriptors that carry either one "cateCode" row or an empty
 * parameter array. get stores the URL, context and parent on this instance before creating the
 * UpdateOne, and load relies on that order: it calls get, then reads the same values back through
 * getContext and getParent for ApiManager.Load, and returns the UpdateOne it submitted.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//拉取论坛详情列表
public class ApiSForumDetail extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			String cateCode) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SForumDetail",
				new String[][] { { "cateCode", cateCode } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl,
			String cateCode) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, cateCode);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSForumDetail set(String cateCode) {
		get(null, null, null, cateCode);
		return this;
	}

	public UpdateOne get(Context mContext, Object mParent, String mUrl) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		// An empty String[][] gives a request that is named but carries no parameters.
		UpdateOne mUpdateOne = new UpdateOne("SForumDetail", new String[][] {});
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSForumDetail set() {
		get(null, null, null);
		return this;
	}
}
