/*
 * Builds the "SDelTopicComment" request as an UpdateOne from one id pair through initUpdateOne.
 * get records the callback, context and parent on this instance, and load reuses get and hands a
 * one-element UpdateOne array to ApiManager.Load. set records nulls for those three and returns
 * this instead of the UpdateOne.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSDelTopicComment extends ApiUpdate {

    public UpdateOne get(Context context, Object pd, String callBack, String id) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SDelTopicComment", 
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

	
	public  ApiSDelTopicComment set(String id) {
        get(null, null, null, id);
        return this;
    }
}
