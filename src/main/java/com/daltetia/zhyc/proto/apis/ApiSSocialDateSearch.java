/*
 * Builds one "SSocialDateSearch" request from six values: sex, startAge and endAge as Doubles, and
 * content, time and job as strings. get stores url, context and parent first, and load then uses
 * those stored values to hand the request to ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSSocialDateSearch extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String url,
			Double sex, String content, String time, Double startAge,
			Double endAge, String job) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		// The three Double values go through Util.number2String because each pair in the table
		// holds Strings. The string arguments are passed unchanged.
		UpdateOne updateOne = new UpdateOne("SSocialDateSearch", new String[][] {
				{ "sex", Util.number2String(sex) }, { "content", content },
				{ "time", time }, { "startAge", Util.number2String(startAge) },
				{ "endAge", Util.number2String(endAge) }, { "job", job } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url,
			Double sex, String content, String time, Double startAge,
			Double endAge, String job) {
		UpdateOne updateOne = get(context, parent, url, sex, content, time,
				startAge, endAge, job);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSSocialDateSearch set(Double sex, String content, String time,
			Double startAge, Double endAge, String job) {
		get(null, null, null, sex, content, time, startAge, endAge, job);
		return this;
	}

}
