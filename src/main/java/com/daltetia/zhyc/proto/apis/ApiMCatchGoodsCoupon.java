/*
 * Builds an UpdateOne named "MCatchGoodsCoupon" from an id and a quantity, plus fid and info in
 * the longer overload, and can pass it to ApiManager.Load. Each get stores method, context and
 * parent before building. load reads context and parent back through the getters after calling
 * get. Both set overloads return this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//	领取商品优惠券
public class ApiMCatchGoodsCoupon extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String mid, Double num, String fid, String info){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// The parameters come in the order mid, num, fid, info, and the pairs follow that
			// order. Swapping fid and info at a call site would send each value under the other's
			// key.
			UpdateOne model = new UpdateOne("MCatchGoodsCoupon", new String[][]{
					{"id",mid},{"num",Util.number2String(num)},{"fid",fid},{"info",info}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String mid, Double num, String fid, String info){
			UpdateOne model = get(context, _this, method,mid, num, fid, info);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMCatchGoodsCoupon set(String mid, Double num, String fid, String info){
			get(null, null, null,mid, num, fid, info);
			return this;
		}

		/**
		 * Two-pair form: only id and a number2String copy of num are sent, and the fid and info
		 * keys are absent.
		 */
		public UpdateOne get(Context context, Object _this, String method,String mid, Double num){
			setMethod(method);
			setContext(context);
			setParent(_this);
			UpdateOne model = new UpdateOne("MCatchGoodsCoupon", new String[][]{
					{"id",mid},{"num",Util.number2String(num)}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String mid, Double num){
			UpdateOne model = get(context, _this, method,mid, num);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMCatchGoodsCoupon set(String mid, Double num){
			get(null, null, null,mid, num);
			return this;
		}
		
}
