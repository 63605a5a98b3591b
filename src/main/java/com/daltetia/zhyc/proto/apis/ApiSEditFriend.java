/*
 * Builds the "SEditFriend" request as an UpdateOne with type before id, in both the parameters and
 * the pairs. The Double type becomes a String through Util.number2String. get stores the callback,
 * context and parent on this instance and wraps the pairs with initUpdateOne. load runs get and
 * sends the single request through ApiManager.Load, and set uses nulls and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSEditFriend extends ApiUpdate {

    public UpdateOne get(Context context, Object pd, String callBack, Double type, String id) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SEditFriend", 
        new String[][]{
        new String[]{"type",Util.number2String(type)},
        new String[]{"id",id},
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, Double type, String id) {
    	UpdateOne u = get(context, pd, callBack, type, id);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiSEditFriend set(Double type, String id) {
        get(null, null, null, type, id);
        return this;
    }
}
