/*
 * Builds the "MUpdateUser" request as an UpdateOne through ApiUpdate's initUpdateOne, either with
 * nine named fields or with no fields at all. Each get stores the callback, context and parent on
 * this instance before building. load reuses get and passes the one request to ApiManager.Load,
 * while set calls get with nulls and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUpdateUser extends ApiUpdate {

    /**
     * Pairs are added in a fixed order, nickName through area. sex is the only Double, so
     * Util.number2String turns it into the String the pair array needs; every other field is
     * passed as given.
     */
    public UpdateOne get(Context context, Object pd, String callBack, String nickName, String headImg, Double sex, String sign, String age, String scope, String job, String instruction, String area) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "MUpdateUser", 
        new String[][]{
        new String[]{"nickName",nickName},
        new String[]{"headImg",headImg},
        new String[]{"sex",Util.number2String(sex)},
        new String[]{"sign",sign},
        new String[]{"age",age},
        new String[]{"scope",scope},
        new String[]{"job",job},
        new String[]{"instruction",instruction},
        new String[]{"area",area},
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack, String nickName, String headImg, Double sex, String sign, String age, String scope, String job, String instruction, String area) {
    	UpdateOne u = get(context, pd, callBack, nickName, headImg, sex, sign, age, scope, job, instruction, area);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	/**
	 * Passes null for the callback, context and parent, so any values stored earlier on this
	 * instance are replaced. The UpdateOne built by get is not returned.
	 */
	public  ApiMUpdateUser set(String nickName, String headImg, Double sex, String sign, String age, String scope, String job, String instruction, String area) {
        get(null, null, null, nickName, headImg, sex, sign, age, scope, job, instruction, area);
        return this;
    }

    /**
     * Uses the same request name as the nine-field get, but with an empty pair array.
     */
    public UpdateOne get(Context context, Object pd, String callBack) {
        setMethod(callBack);
        setContext(context);
        setParent(pd);
		UpdateOne u = new UpdateOne(
        "MUpdateUser", 
        new String[][]{
        });
       	return initUpdateOne(u);
    }
    
    public UpdateOne load(Context context, Object pd, String callBack) {
    	UpdateOne u = get(context, pd, callBack);
    	ApiManager.Load(getContext(), this.getParent(), new UpdateOne[] { u });
    	return u;
	}

	
	public  ApiMUpdateUser set() {
        get(null, null, null);
        return this;
    }
}
