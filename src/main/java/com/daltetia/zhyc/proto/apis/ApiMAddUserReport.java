/*
 * Builds an UpdateOne named "MAddUserReport" that carries the target, reason, content and imgs
 * strings, all passed as given with no conversion, and can pass it to ApiManager.Load. get must
 * store method, context and parent before load reads them back. set runs get with nulls and
 * returns this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//	用户举报
public class ApiMAddUserReport extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String target, String reason, String content, String imgs){
			setMethod(method);
			setContext(context);
			setParent(_this);
			UpdateOne model = new UpdateOne("MAddUserReport", new String[][]{
					{"target",target},{"reason",reason},{"content",content},{"imgs",imgs}			});
			return initUpdateOne(model);
		}

		/**
		 * Returns the same model instance that it handed to Load inside a one-element array.
		 */
		public UpdateOne load(Context context, Object _this, String method,String target, String reason, String content, String imgs){
			UpdateOne model = get(context, _this, method,target, reason, content, imgs);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMAddUserReport set(String target, String reason, String content, String imgs){
			get(null, null, null,target, reason, content, imgs);
			return this;
		}
		
}
