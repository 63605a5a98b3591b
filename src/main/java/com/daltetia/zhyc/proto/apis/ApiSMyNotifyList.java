/*
 * Builds "SMyNotifyList" requests carrying a type number and, in one overload, a cateCode. type is
 * given as a Double and goes through Util.number2String to fill its String row. Each get sets this
 * instance's URL, context and parent before building the UpdateOne, and load relies on that: it
 * calls get, then passes getContext and getParent to ApiManager.Load along with the result. set
 * calls get with nulls and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//我的消息列表
public class ApiSMyNotifyList extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			Double type, String cateCode) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SMyNotifyList", new String[][] {
				{ "type", Util.number2String(type) }, { "cateCode", cateCode } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl,
			Double type, String cateCode) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, type, cateCode);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSMyNotifyList set(Double type, String cateCode) {
		get(null, null, null, type, cateCode);
		return this;
	}

	/**
	 * Type-only variant that leaves out the "cateCode" row rather than sending it empty.
	 */
	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			Double type) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SMyNotifyList",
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

	public ApiSMyNotifyList set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
