/*
 * Builds the "MUploadFile" request as an UpdateOne whose pair array is empty; the files object
 * goes to the constructor as a separate argument. get first stores the callback, context and
 * parent on this instance, and load then passes the request to ApiManager.Load with those stored
 * values.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUploadFile extends ApiUpdate {

    public UpdateOne get(Context context, Object pd, String callBack, Object files) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "MUploadFile", 
        new String[][]{
        },files);
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, Object files) {
    	UpdateOne u = get(context, pd, callBack, files);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiMUploadFile set(Object files) {
        get(null, null, null, files);
        return this;
    }
}
