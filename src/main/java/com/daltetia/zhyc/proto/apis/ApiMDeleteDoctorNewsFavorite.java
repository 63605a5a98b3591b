/*
 * Builds an UpdateOne named "MDeleteDoctorNewsFavorite" whose only pair sends the caller's mid
 * under the key "id", and can pass it to ApiManager.Load. get sets method, context and parent
 * before building, and load depends on that because it reads context and parent back. set returns
 * this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//	取消收藏
public class ApiMDeleteDoctorNewsFavorite extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String mid){
			setMethod(method);
			setContext(context);
			setParent(_this);
			UpdateOne model = new UpdateOne("MDeleteDoctorNewsFavorite", new String[][]{
					{"id",mid}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String mid){
			UpdateOne model = get(context, _this, method,mid);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMDeleteDoctorNewsFavorite set(String mid){
			get(null, null, null,mid);
			return this;
		}
		
}
