/*
 * Builds the "SEditTopicPraise" request as an UpdateOne from an id and a Double type, which
 * Util.number2String turns into its String pair value. get stores the callback, context and parent
 * on this instance before calling initUpdateOne. load must call get first so that getContext and
 * getParent return those values for ApiManager.Load. set passes nulls and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSEditTopicPraise extends ApiUpdate {

    public UpdateOne get(Context context, Object pd, String callBack, String id, Double type) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SEditTopicPraise", 
        new String[][]{
        new String[]{"id",id},
        new String[]{"type",Util.number2String(type)},
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, String id, Double type) {
    	UpdateOne u = get(context, pd, callBack, id, type);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiSEditTopicPraise set(String id, Double type) {
        get(null, null, null, id, type);
        return this;
    }
}
