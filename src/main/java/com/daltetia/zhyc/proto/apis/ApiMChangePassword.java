/*
 * Builds an UpdateOne named "MChangePassword" carrying the old and new password strings, and can
 * pass it to ApiManager.Load. get stores method, context and parent before load reads them back.
 * set returns this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//	修改密码
public class ApiMChangePassword extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String oldPwd, String newPwd){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// Both passwords go as given, in the order oldPwd then newPwd. Nothing here compares,
			// checks or transforms them.
			UpdateOne model = new UpdateOne("MChangePassword", new String[][]{
					{"oldPwd",oldPwd},{"newPwd",newPwd}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String oldPwd, String newPwd){
			UpdateOne model = get(context, _this, method,oldPwd, newPwd);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMChangePassword set(String oldPwd, String newPwd){
			get(null, null, null,oldPwd, newPwd);
			return this;
		}
		
}
