/*
 * Builds an UpdateOne named "MCommentList" whose single pair sends goodsId under the key of the
 * same name, and can pass it to ApiManager.Load. get stores method, context and parent on this
 * instance, and load reads context and parent back after calling get. set passes nulls and returns
 * this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//	订单评价列表
public class ApiMCommentList extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String goodsId){
			setMethod(method);
			setContext(context);
			setParent(_this);
			UpdateOne model = new UpdateOne("MCommentList", new String[][]{
					{"goodsId",goodsId}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String goodsId){
			UpdateOne model = get(context, _this, method,goodsId);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMCommentList set(String goodsId){
			get(null, null, null,goodsId);
			return this;
		}
		
}
