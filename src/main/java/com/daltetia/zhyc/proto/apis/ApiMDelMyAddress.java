/*
 * Builds an UpdateOne named "MDelMyAddress" whose only pair sends the caller's mid under the key
 * "id", and can pass it to ApiManager.Load. get stores method, context and parent on this
 * instance, and load reads context and parent back after calling get. set passes nulls and returns
 * this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//	删除地址
public class ApiMDelMyAddress extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String mid){
			setMethod(method);
			setContext(context);
			setParent(_this);
			UpdateOne model = new UpdateOne("MDelMyAddress", new String[][]{
					{"id",mid}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String mid){
			UpdateOne model = get(context, _this, method,mid);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMDelMyAddress set(String mid){
			get(null, null, null,mid);
			return this;
		}
		
}
