/*
 * Builds "STopicList" requests either from cateCode, type and keyword or with no parameters at
 * all. Both get overloads set url, context and parent before wrapping the request, which is why
 * each load calls get before reading those values back for ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSTopicList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String url,
			String cateCode, Double type, String keyword) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		// type is a Double and is formatted through Util.number2String, while cateCode and keyword
		// are passed as given.
		UpdateOne updateOne = new UpdateOne(
				"STopicList",
				new String[][] { { "cateCode", cateCode },
						{ "type", Util.number2String(type) },
						{ "keyword", keyword } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url,
			String cateCode, Double type, String keyword) {
		UpdateOne updateOne = get(context, parent, url, cateCode, type, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSTopicList set(String cateCode, Double type, String keyword) {
		get(null, null, null, cateCode, type, keyword);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String url) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		// A zero-length parameter table sends the same request name with no cateCode, type or
		// keyword pairs.
		UpdateOne updateOne = new UpdateOne("STopicList", new String[0][]);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url) {
		UpdateOne updateOne = get(context, parent, url);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passes nulls for url, context and parent into get, so this clears all three while returning
	 * this.
	 */
	public ApiSTopicList set() {
		get(null, null, null);
		return this;
	}

}
