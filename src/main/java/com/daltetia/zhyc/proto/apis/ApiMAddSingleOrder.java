/*
 * Builds an UpdateOne named "MAddSingleOrder" from the values of one goods item and can pass it to
 * ApiManager.Load. The long get overload sends ten pairs. The short one sends only goodsId, num,
 * showName and addressId. In both, get stores method, context and parent on this instance first.
 * load reads them back through getContext and getParent, which is why it calls get before calling
 * Load.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//	商品单个结算
public class ApiMAddSingleOrder extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String goodsId, Double num, String userCouponId, Double showName, String addressId, String goodsInfo, String info, String expressId, String fid, String time){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// Pairs keep this order: goodsId, num, userCouponId, showName, addressId, goodsInfo,
			// info, expressId, fid, time. num and showName are Doubles and go through
			// Util.number2String. Every other value is passed as given.
			UpdateOne model = new UpdateOne("MAddSingleOrder", new String[][]{
					{"goodsId",goodsId},{"num",Util.number2String(num)},{"userCouponId",userCouponId},{"showName",Util.number2String(showName)},{"addressId",addressId},{"goodsInfo",goodsInfo},{"info",info},{"expressId",expressId},{"fid",fid},{"time",time}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String goodsId, Double num, String userCouponId, Double showName, String addressId, String goodsInfo, String info, String expressId, String fid, String time){
			UpdateOne model = get(context, _this, method,goodsId, num, userCouponId, showName, addressId, goodsInfo, info, expressId, fid, time);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		/**
		 * Chaining form: it fills the model with a null context, parent and method, and returns
		 * this instead of the UpdateOne.
		 */
		public ApiMAddSingleOrder set(String goodsId, Double num, String userCouponId, Double showName, String addressId, String goodsInfo, String info, String expressId, String fid, String time){
			get(null, null, null,goodsId, num, userCouponId, showName, addressId, goodsInfo, info, expressId, fid, time);
			return this;
		}

		/**
		 * For example, get(ctx, this, "m", "5", 1.0, 0.0, "a1") yields four pairs: goodsId "5",
		 * num and showName from number2String, and addressId "a1". No coupon, express or time keys
		 * are present.
		 */
		public UpdateOne get(Context context, Object _this, String method,String goodsId, Double num, Double showName, String addressId){
			setMethod(method);
			setContext(context);
			setParent(_this);
			UpdateOne model = new UpdateOne("MAddSingleOrder", new String[][]{
					{"goodsId",goodsId},{"num",Util.number2String(num)},{"showName",Util.number2String(showName)},{"addressId",addressId}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String goodsId, Double num, Double showName, String addressId){
			UpdateOne model = get(context, _this, method,goodsId, num, showName, addressId);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMAddSingleOrder set(String goodsId, Double num, Double showName, String addressId){
			get(null, null, null,goodsId, num, showName, addressId);
			return this;
		}
		
}
