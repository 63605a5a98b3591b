/*
 * Builds "SLabelTopicList" requests whose mid argument is always sent under the key "id",
 * optionally followed by a "cateCode" row. Each get sets the URL, context and parent on this
 * instance, then wraps the name and rows in an UpdateOne passed through initUpdateOne. load calls
 * the matching get and submits its result with ApiManager.Load, and set calls get with nulls and
 * returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//精简列表查找帖子
public class ApiSLabelTopicList extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			String mid, String cateCode) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SLabelTopicList", new String[][] {
				{ "id", mid }, { "cateCode", cateCode } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl,
			String mid, String cateCode) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, mid, cateCode);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSLabelTopicList set(String mid, String cateCode) {
		get(null, null, null, mid, cateCode);
		return this;
	}

	/**
	 * Same request without cateCode: the array has a single "id" row, so this overload leaves the
	 * category out entirely.
	 */
	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			String mid) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SLabelTopicList",
				new String[][] { { "id", mid } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl,
			String mid) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, mid);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSLabelTopicList set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
