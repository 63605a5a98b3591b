/*
 * Builds an UpdateOne named "MDelNotify", either with an id and a numeric type or with no pairs at
 * all, and can pass it to ApiManager.Load. Each get stores method, context and parent before
 * building. load calls get and reads context and parent back through the getters. The set
 * overloads return this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//	清空消息
public class ApiMDelNotify extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String mid, Double type){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// mid goes out under the key "id", and Util.number2String turns the Double type into
			// text.
			UpdateOne model = new UpdateOne("MDelNotify", new String[][]{
					{"id",mid},{"type",Util.number2String(type)}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String mid, Double type){
			UpdateOne model = get(context, _this, method,mid, type);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMDelNotify set(String mid, Double type){
			get(null, null, null,mid, type);
			return this;
		}

		public UpdateOne get(Context context, Object _this, String method){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// The empty form sends neither id nor type, only the request name.
			UpdateOne model = new UpdateOne("MDelNotify", new String[][]{
							});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method){
			UpdateOne model = get(context, _this, method);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMDelNotify set(){
			get(null, null, null);
			return this;
		}
		
}
