/*
 * Prepares a "MDeleteMagazineLike" request holding a single "catalogId" pair, either for the
 * caller to use or, through load, for immediate dispatch by ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDeleteMagazineLike extends ApiUpdate {
	/**
	 * 取消点赞时期刊资讯
	 * @param catalogId 期刊id
	 */
	public UpdateOne get(Context context, Object parent, String method, String catalogId) {
		// The three setters run before the UpdateOne exists, so the caller's values are already
		// set when initUpdateOne is called and when load later reads them back.
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MDeleteMagazineLike", new String[][] { 
					{ "catalogId", catalogId } });
		return this.initUpdateOne(one);
	}
	/**
	 * 取消点赞时期刊资讯
	 * @param catalogId 期刊id
	 */
	public UpdateOne load(Context context, Object parent, String method, String catalogId) {
		UpdateOne one = get(context, parent, method, catalogId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { one });
		return one;
	}

	public ApiMDeleteMagazineLike set(String catalogId) {
		get(null, null, null, catalogId);
		return this;
	}

}
