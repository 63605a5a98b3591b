/*
 * Builds the "MGetNewsCategoryList" request, whose only parameter is a code string, and can also
 * send it through ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetNewsCategoryList extends ApiUpdate {

	public ApiMGetNewsCategoryList set(String code) {
		get(null, null, null, code);
		return this;
	}

	public UpdateOne get(Context context, Object objectTag, String methodName,
			String code) {
		// The method name, context and tag are stored on this instance first, because load later
		// reads the context and tag back with getContext and getParent.
		setMethod(methodName);
		setContext(context);
		setParent(objectTag);
		UpdateOne update = new UpdateOne("MGetNewsCategoryList", new String[][] { new String[] {
				"code", code } });
		return initUpdateOne(update);
	}

	public UpdateOne load(Context context, Object objectTag, String methodName,
			String code) {
		UpdateOne update = get(context, objectTag, methodName, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { update });
		return update;
	}

}
