/*
 * Builds the "SCollectTopic" request, with one id pair, as an UpdateOne through initUpdateOne. get
 * stores the callback, context and parent on this instance. load runs get first and then passes
 * the request to ApiManager.Load with those values, while set builds with nulls and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSCollectTopic extends ApiUpdate {

    public UpdateOne get(Context context, Object pd, String callBack, String id) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SCollectTopic", 
        new String[][]{
        new String[]{"id",id},
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, String id) {
    	UpdateOne u = get(context, pd, callBack, id);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiSCollectTopic set(String id) {
        get(null, null, null, id);
        return this;
    }
}
