/*
 * Builds the "SAddLabel" request as an UpdateOne, either with title, remark and cateCode or with
 * title alone. get stores the callback, context and parent on this instance and wraps the pairs
 * with initUpdateOne. load runs get first, so getContext and getParent return those values when
 * the request goes to ApiManager.Load. set rebuilds with nulls for all three and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSAddLabel extends ApiUpdate {

    public UpdateOne get(Context context, Object pd, String callBack, String title, String remark, String cateCode) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SAddLabel", 
        new String[][]{
        new String[]{"title",title},
        new String[]{"remark",remark},
        new String[]{"cateCode",cateCode},
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, String title, String remark, String cateCode) {
    	UpdateOne u = get(context, pd, callBack, title, remark, cateCode);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiSAddLabel set(String title, String remark, String cateCode) {
        get(null, null, null, title, remark, cateCode);
        return this;
    }

    /**
     * Leaves out the remark and cateCode pairs entirely; for set("News"), the pair array is just
     * {"title","News"}.
     */
    public UpdateOne get(Context context, Object pd, String callBack, String title) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "SAddLabel", 
        new String[][]{
        new String[]{"title",title},
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, String title) {
    	UpdateOne u = get(context, pd, callBack, title);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiSAddLabel set(String title) {
        get(null, null, null, title);
        return this;
    }
}
