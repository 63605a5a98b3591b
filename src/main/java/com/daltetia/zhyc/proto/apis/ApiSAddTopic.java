/*
 * Builds the "SAddTopic" request as an UpdateOne, either from six String fields or with no pairs.
 * Each get stores the callback, context and parent on this instance and then wraps the pairs with
 * initUpdateOne. load reuses get and passes the one request to ApiManager.Load with the stored
 * context and parent. set builds with nulls for those three and returns this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSAddTopic extends ApiUpdate {

    /**
     * All six values are Strings and go into the pairs unchanged, from cateCode first to labelId
     * last.
     */
    public UpdateOne get(Context context, Object pd, String callBack, String cateCode, String title, String content, String imgs, String address, String labelId) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SAddTopic", 
        new String[][]{
        new String[]{"cateCode",cateCode},
        new String[]{"title",title},
        new String[]{"content",content},
        new String[]{"imgs",imgs},
        new String[]{"address",address},
        new String[]{"labelId",labelId},
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, String cateCode, String title, String content, String imgs, String address, String labelId) {
    	UpdateOne u = get(context, pd, callBack, cateCode, title, content, imgs, address, labelId);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	/**
	 * Stores a null context and parent; a later load on this instance replaces them again through
	 * its own call to get.
	 */
	public  ApiSAddTopic set(String cateCode, String title, String content, String imgs, String address, String labelId) {
        get(null, null, null, cateCode, title, content, imgs, address, labelId);
        return this;
    }

    public UpdateOne get(Context context, Object pd, String callBack) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SAddTopic", 
        new String[][]{
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack) {
    	UpdateOne u = get(context, pd, callBack);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiSAddTopic set() {
        get(null, null, null);
        return this;
    }
}
