/*
 * Builds an "SGetUserInfos" request that carries the ids argument as one string under key "ids",
 * passed through without splitting or checking it. load builds via get and submits with
 * ApiManager.Load, and set builds with null context, parent and URL and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//批量拉取用户信息
public class ApiSGetUserInfos extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			String ids) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SGetUserInfos",
				new String[][] { { "ids", ids } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl,
			String ids) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, ids);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSGetUserInfos set(String ids) {
		get(null, null, null, ids);
		return this;
	}
}
