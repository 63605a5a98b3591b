/*
 * Builds an UpdateOne named "MCountNotify", either with a numeric "type" pair or with no pairs,
 * and can pass it to ApiManager.Load. Each get stores method, context and parent before building.
 * load calls the matching get and then reads context and parent back through the getters. Each set
 * overload fills the model with nulls and returns this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//	消息总数
public class ApiMCountNotify extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,Double type){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// Util.number2String converts the Double type to the string value of the "type" pair.
			UpdateOne model = new UpdateOne("MCountNotify", new String[][]{
					{"type",Util.number2String(type)}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,Double type){
			UpdateOne model = get(context, _this, method,type);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMCountNotify set(Double type){
			get(null, null, null,type);
			return this;
		}

		public UpdateOne get(Context context, Object _this, String method){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// No pairs: the type key is left out entirely rather than sent empty.
			UpdateOne model = new UpdateOne("MCountNotify", new String[][]{
							});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method){
			UpdateOne model = get(context, _this, method);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMCountNotify set(){
			get(null, null, null);
			return this;
		}
		
}
