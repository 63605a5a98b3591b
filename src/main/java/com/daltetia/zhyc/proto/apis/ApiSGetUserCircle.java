/*
 * Builds an "SGetUserCircle" request whose single parameter is the caller's mid value, sent under
 * the key "id". load builds it through get and submits it with ApiManager.Load using the context
 * and parent that get just stored, while set only builds it and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//用户朋友圈
public class ApiSGetUserCircle extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			String mid) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SGetUserCircle",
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

	public ApiSGetUserCircle set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
