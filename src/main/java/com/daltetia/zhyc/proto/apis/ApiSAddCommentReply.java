/*
 * Builds the "SAddCommentReply" request as an UpdateOne, either with id, content and targetId or
 * with id and content only. Each get stores the callback, context and parent on this instance,
 * then wraps the pairs with initUpdateOne. load runs get and sends the one request through
 * ApiManager.Load, and set does the same build with a null callback, context and parent and
 * returns this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSAddCommentReply extends ApiUpdate {

    public UpdateOne get(Context context, Object pd, String callBack, String id, String content, String targetId) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SAddCommentReply", 
        new String[][]{
        new String[]{"id",id},
        new String[]{"content",content},
        new String[]{"targetId",targetId},
        });
       	return initUpdateOne(u);
    }
    
    /**
     * get must come first here, because getContext and getParent read the values it has just
     * stored.
     */
    public UpdateOne load(Context context, Object pd, String callBack, String id, String content, String targetId) {
    	UpdateOne u = get(context, pd, callBack, id, content, targetId);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiSAddCommentReply set(String id, String content, String targetId) {
        get(null, null, null, id, content, targetId);
        return this;
    }

    /**
     * This shorter overload sends the same request name with no targetId pair at all, rather than
     * a targetId set to null.
     */
    public UpdateOne get(Context context, Object pd, String callBack, String id, String content) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SAddCommentReply", 
        new String[][]{
        new String[]{"id",id},
        new String[]{"content",content},
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, String id, String content) {
    	UpdateOne u = get(context, pd, callBack, id, content);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiSAddCommentReply set(String id, String content) {
        get(null, null, null, id, content);
        return this;
    }
}
