/*
 * Builds "SMyFriends" requests with a numeric type and optionally a keyword. Both get overloads
 * convert the Double type with Util.number2String, since every parameter row is a pair of Strings.
 * Each get stores the URL, context and parent on this instance first. load then reads those back
 * for ApiManager.Load and returns the submitted UpdateOne, and set builds with null context,
 * parent and URL and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//我的好友
public class ApiSMyFriends extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			Double type, String keyword) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SMyFriends", new String[][] {
				{ "type", Util.number2String(type) }, { "keyword", keyword } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl,
			Double type, String keyword) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, type, keyword);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSMyFriends set(Double type, String keyword) {
		get(null, null, null, type, keyword);
		return this;
	}

	/**
	 * Overload without keyword: the array holds only the "type" row, so no keyword key is sent.
	 */
	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			Double type) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SMyFriends",
				new String[][] { { "type", Util.number2String(type) } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl,
			Double type) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, type);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSMyFriends set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
