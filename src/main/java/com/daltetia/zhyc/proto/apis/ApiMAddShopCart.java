/*
 * Builds an UpdateOne named "MAddShopCart" from an id and a quantity and, in the longer overloads,
 * info and fid strings, and can pass it to ApiManager.Load. Each get stores method, context and
 * parent on this instance before it builds the model. load calls get and then reads context and
 * parent back through the getters, so get must run first. set calls get with nulls and returns
 * this, so calls can be chained.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//	购物车添加
public class ApiMAddShopCart extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String mid, Double num, String info, String fid){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// The caller's mid is sent under the key "id", and Util.number2String turns the Double
			// quantity into text.
			UpdateOne model = new UpdateOne("MAddShopCart", new String[][]{
					{"id",mid},{"num",Util.number2String(num)},{"info",info},{"fid",fid}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String mid, Double num, String info, String fid){
			UpdateOne model = get(context, _this, method,mid, num, info, fid);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMAddShopCart set(String mid, Double num, String info, String fid){
			get(null, null, null,mid, num, info, fid);
			return this;
		}

		/**
		 * Omits info and fid entirely: only the id and num pairs are built, not empty values for
		 * the other two.
		 */
		public UpdateOne get(Context context, Object _this, String method,String mid, Double num){
			setMethod(method);
			setContext(context);
			setParent(_this);
			UpdateOne model = new UpdateOne("MAddShopCart", new String[][]{
					{"id",mid},{"num",Util.number2String(num)}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String mid, Double num){
			UpdateOne model = get(context, _this, method,mid, num);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMAddShopCart set(String mid, Double num){
			get(null, null, null,mid, num);
			return this;
		}
		
}
