/*
 * Builds an UpdateOne named "MCatchStoreCoupon" whose only pair is "ids", and can pass it to
 * ApiManager.Load. The ids value is taken as one string, with no splitting or checking here. get
 * sets method, context and parent before load reads them back, and set returns this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//	店铺优惠券列表批量领取
public class ApiMCatchStoreCoupon extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String ids){
			setMethod(method);
			setContext(context);
			setParent(_this);
			UpdateOne model = new UpdateOne("MCatchStoreCoupon", new String[][]{
					{"ids",ids}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String ids){
			UpdateOne model = get(context, _this, method,ids);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMCatchStoreCoupon set(String ids){
			get(null, null, null,ids);
			return this;
		}
		
}
