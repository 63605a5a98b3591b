/*
 * Builds an "MSysTicketList" request whose only parameter, source, is a Double turned into a
 * string by Util.number2String. load submits it via ApiManager.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMSysTicketList extends ApiUpdate{
	
	public UpdateOne get(Context context, Object parent, String method, Double source) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
		"MSysTicketList", 
		new String[][]{{"source", Util.number2String(source)}});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context, Object parent, String method, Double source) {
		UpdateOne updateOne = get(context, parent, method, source);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	/**
	 * With null context, parent and method, this only builds a request and drops it, then returns
	 * this for chaining.
	 */
	public ApiMSysTicketList set(Double source) {
		get(null, null, null, source);
		return this;
	}

}
