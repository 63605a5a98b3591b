/*
 * Two overloads build the same "SSocialDateMyApply" request: one carries lat and lng strings and
 * one has no parameters. Each get stores url, context and parent on the instance first, so the
 * matching load can read them back when it calls ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSSocialDateMyApply extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String url,
			String lat, String lng) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		UpdateOne updateOne = new UpdateOne("SSocialDateMyApply", new String[][] { {
				"lat", lat }, { "lng", lng } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url,
			String lat, String lng) {
		UpdateOne updateOne = get(context, parent, url, lat, lng);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSSocialDateMyApply set(String lat, String lng) {
		get(null, null, null, lat, lng);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String url) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		// With a zero-length parameter table, this request carries no lat or lng pairs at all.
		UpdateOne updateOne = new UpdateOne("SSocialDateMyApply", new String[0][]);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url) {
		UpdateOne updateOne = get(context, parent, url);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Even with no arguments, set still clears method, context and parent, because it passes nulls
	 * into get.
	 */
	public ApiSSocialDateMyApply set() {
		get(null, null, null);
		return this;
	}

}
