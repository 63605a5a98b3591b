/*
 * Builds the "SAddFriendCircle" request as an UpdateOne, either from content, imgs, address and
 * right or with no pairs. Each get stores the callback, context and parent on this instance before
 * wrapping the pairs with initUpdateOne. load runs get and hands the single request to
 * ApiManager.Load, and set builds with a null callback, context and parent and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSAddFriendCircle extends ApiUpdate {

    /**
     * right is a Double and goes through Util.number2String to become a pair value; the other
     * three are Strings passed unchanged.
     */
    public UpdateOne get(Context context, Object pd, String callBack, String content, String imgs, String address, Double right) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SAddFriendCircle", 
        new String[][]{
        new String[]{"content",content},
        new String[]{"imgs",imgs},
        new String[]{"address",address},
        new String[]{"right",Util.number2String(right)},
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, String content, String imgs, String address, Double right) {
    	UpdateOne u = get(context, pd, callBack, content, imgs, address, right);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiSAddFriendCircle set(String content, String imgs, String address, Double right) {
        get(null, null, null, content, imgs, address, right);
        return this;
    }

    /**
     * Sends an empty pair array under the same request name.
     */
    public UpdateOne get(Context context, Object pd, String callBack) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SAddFriendCircle", 
        new String[][]{
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack) {
    	UpdateOne u = get(context, pd, callBack);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiSAddFriendCircle set() {
        get(null, null, null);
        return this;
    }
}
