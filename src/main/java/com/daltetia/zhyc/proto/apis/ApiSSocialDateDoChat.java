/*
 * Builds an "SSocialDateDoChat" request from a chatId and a numeric state. get stores url, context
 * and parent, and load passes the built request to ApiManager using those stored values.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSSocialDateDoChat extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String url,
			String chatId, Double state) {
		setMethod(url);
		setContext(context);
		setParent(parent);

		// state is a Double, so it goes through Util.number2String to fit the String-only
		// parameter table, while chatId goes in as given.
		UpdateOne updateOne = new UpdateOne("SSocialDateDoChat",
				new String[][] { { "chatId", chatId },
						{ "state", Util.number2String(state) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String url,
			String chatId, Double state) {
		UpdateOne updateOne = get(context, parent, url, chatId, state);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiSSocialDateDoChat set(String chatId, Double state) {
		get(null, null, null, chatId, state);
		return this;
	}

}
