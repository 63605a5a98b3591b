/*
 * Builds an "SMyCircleNotifyList" request whose one parameter, type, arrives as a Double and is
 * turned into the "type" string by Util.number2String before it is placed in the row. load runs
 * get and then submits the result through ApiManager.Load with the stored context and parent, and
 * set builds with nulls and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//我的朋友圈消息列表
public class ApiSMyCircleNotifyList extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			Double type) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SMyCircleNotifyList",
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

	public ApiSMyCircleNotifyList set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
