/*
 * Builds "SLabelMiniList" requests that hold a "cateCode" row and a "keyword" row, or no rows at
 * all. The get overloads differ only in that array, and both first record the URL, context and
 * parent on this instance. load depends on that record: it fetches context and parent back for
 * ApiManager.Load after get returns, then returns the same UpdateOne it submitted.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//精简标签列表
public class ApiSLabelMiniList extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			String cateCode, String keyword) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SLabelMiniList", new String[][] {
				{ "cateCode", cateCode }, { "keyword", keyword } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl,
			String cateCode, String keyword) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, cateCode,
				keyword);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	/**
	 * Builds with null context, parent and URL and drops the UpdateOne; the instance itself is
	 * returned so calls can be chained.
	 */
	public ApiSLabelMiniList set(String cateCode, String keyword) {
		get(null, null, null, cateCode, keyword);
		return this;
	}

	public UpdateOne get(Context mContext, Object mParent, String mUrl) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SLabelMiniList", new String[][] {});
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSLabelMiniList set() {
		get(null, null, null);
		return this;
	}
}
