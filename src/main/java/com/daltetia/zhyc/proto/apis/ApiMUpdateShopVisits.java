/*
 * Builds the "MUpdateShopVisits" request, with one id pair, as an UpdateOne through ApiUpdate's
 * initUpdateOne. get stores the callback, context and parent on this instance, and load then
 * passes the single request to ApiManager.Load using those stored values.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUpdateShopVisits extends ApiUpdate {

    public UpdateOne get(Context context, Object pd, String callBack, String id) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "MUpdateShopVisits", 
        new String[][]{
        new String[]{"id",id},
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, String id) {
    	// get must run first, because getContext and getParent read the values it has just stored.
    	UpdateOne u = get(context, pd, callBack, id);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiMUpdateShopVisits set(String id) {
        get(null, null, null, id);
        return this;
    }
}
