/*
 * Builds an UpdateOne named "MCheckMobileMsg" from a phone string and a numeric code, and can pass
 * it to ApiManager.Load. get stores method, context and parent first, and load reads them back
 * through the getters. set returns this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//	校验手机号验证码
public class ApiMCheckMobileMsg extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String phone, Double code){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// phone is sent as given, while Util.number2String turns the Double code into text.
			UpdateOne model = new UpdateOne("MCheckMobileMsg", new String[][]{
					{"phone",phone},{"code",Util.number2String(code)}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String phone, Double code){
			UpdateOne model = get(context, _this, method,phone, code);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMCheckMobileMsg set(String phone, Double code){
			get(null, null, null,phone, code);
			return this;
		}
		
}
