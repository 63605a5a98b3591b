/*
 * Builds "SSocialDateReply" requests from an id and content, with an overload that also adds a
 * target pair. Both get variants record url, context and parent before they wrap the pairs, and
 * each load reads those stored values back when it passes its single request to ApiManager.Load.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSSocialDateReply extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String url,
			String id, String content, String target) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		// The pairs are listed in the order id, content, target. The two-argument variant below
		// builds the same table without the target pair.
		UpdateOne updateOne = new UpdateOne("SSocialDateReply",
				new String[][] { { "id", id }, { "content", content },
						{ "target", target } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url,
			String id, String content, String target) {
		UpdateOne updateOne = get(context, parent, url, id, content, target);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Like the other set here, this calls get with null url, context and parent and drops the
	 * returned request.
	 */
	public ApiSSocialDateReply set(String id, String content,
			String target) {
		get(null, null, null, id, content, target);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String url,
			String id, String content) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		UpdateOne updateOne = new UpdateOne("SSocialDateReply",
				new String[][] { { "id", id }, { "content", content } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url,
			String id, String content) {
		UpdateOne updateOne = get(context, parent, url, id, content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSSocialDateReply set(String id, String content) {
		get(null, null, null, id, content);
		return this;
	}

}
