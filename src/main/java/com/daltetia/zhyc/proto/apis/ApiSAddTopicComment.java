/*
 * Builds the "SAddTopicComment" request as an UpdateOne, either with id, content, imgs and address
 * or with id alone. Each get stores the callback, context and parent on this instance before
 * wrapping the pairs with initUpdateOne. load runs get and then sends the single request through
 * ApiManager.Load, and set builds with nulls for those three and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSAddTopicComment extends ApiUpdate {

    public UpdateOne get(Context context, Object pd, String callBack, String id, String content, String imgs, String address) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SAddTopicComment", 
        new String[][]{
        new String[]{"id",id},
        new String[]{"content",content},
        new String[]{"imgs",imgs},
        new String[]{"address",address},
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, String id, String content, String imgs, String address) {
    	UpdateOne u = get(context, pd, callBack, id, content, imgs, address);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	/**
	 * The UpdateOne that get builds is not returned here; the caller gets this instance back.
	 */
	public  ApiSAddTopicComment set(String id, String content, String imgs, String address) {
        get(null, null, null, id, content, imgs, address);
        return this;
    }

    /**
     * This short overload sends only the id pair; content, imgs and address are left out rather
     * than sent as nulls.
     */
    public UpdateOne get(Context context, Object pd, String callBack, String id) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SAddTopicComment", 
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

	
	public  ApiSAddTopicComment set(String id) {
        get(null, null, null, id);
        return this;
    }
}
