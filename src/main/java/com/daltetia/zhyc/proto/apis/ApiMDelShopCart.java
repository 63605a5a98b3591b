/*
 * Builds an UpdateOne named "MDelShopCart" whose single pair is "ids", taken as one string, and
 * can pass it to ApiManager.Load. get stores method, context and parent before building, and load
 * reads context and parent back through the getters afterwards. set passes nulls and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//	购物车删除
public class ApiMDelShopCart extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String ids){
			setMethod(method);
			setContext(context);
			setParent(_this);
			UpdateOne model = new UpdateOne("MDelShopCart", new String[][]{
					{"ids",ids}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String ids){
			UpdateOne model = get(context, _this, method,ids);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMDelShopCart set(String ids){
			get(null, null, null,ids);
			return this;
		}
		
}
