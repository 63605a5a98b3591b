/*
 * Builds an UpdateOne named "MBeforePay" with a single pair, the caller's mid under the key "id",
 * and can pass it to ApiManager.Load. load relies on get having set context and parent, which it
 * then reads back through the getters. set fills the model without a context and returns this for
 * chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//	下单支付，确认
public class ApiMBeforePay extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String mid){
			setMethod(method);
			setContext(context);
			setParent(_this);
			UpdateOne model = new UpdateOne("MBeforePay", new String[][]{
					{"id",mid}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String mid){
			UpdateOne model = get(context, _this, method,mid);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMBeforePay set(String mid){
			get(null, null, null,mid);
			return this;
		}
		
}
