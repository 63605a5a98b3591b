/*
 * Builds the "MGetSaleList" request for a single goods id, and can also send it through
 * ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetSaleList extends ApiUpdate {

	public ApiMGetSaleList set(String goodsId) {
		get(null, null, null, goodsId);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String goodsId) {
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		// goodsId is sent under the key "goodsId" as given, with no conversion.
		UpdateOne update = new UpdateOne("MGetSaleList", new String[][] { new String[] {
				"goodsId", goodsId } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String goodsId) {
		UpdateOne update = get(context, objectTag, methodName, goodsId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
