/*
 * Builds an UpdateOne named "MCreditLogList", either filtered by a numeric "type" pair or with no
 * pairs, and can pass it to ApiManager.Load. Both get overloads set method, context and parent
 * before building. load reads context and parent back through the getters, so it calls get first.
 * Both set forms return this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//	会员积分记录列表
public class ApiMCreditLogList extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,Double type){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// The Double type becomes the "type" value through Util.number2String.
			UpdateOne model = new UpdateOne("MCreditLogList", new String[][]{
					{"type",Util.number2String(type)}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,Double type){
			UpdateOne model = get(context, _this, method,type);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMCreditLogList set(Double type){
			get(null, null, null,type);
			return this;
		}

		public UpdateOne get(Context context, Object _this, String method){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// The no-argument form sends the request name alone, with no type key.
			UpdateOne model = new UpdateOne("MCreditLogList", new String[][]{
							});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method){
			UpdateOne model = get(context, _this, method);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMCreditLogList set(){
			get(null, null, null);
			return this;
		}
		
}
