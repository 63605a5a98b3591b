/*
 * Builds an UpdateOne named "MCategoryList", either with a single "parent" pair or with no pairs
 * at all, and can pass it to ApiManager.Load. Both get overloads set method, context and parent
 * first, and load reads these back through the getters. The set overloads skip the context and
 * return this for chaining.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//	商城部分
public class ApiMCategoryList extends ApiUpdate {

		public UpdateOne get(Context context, Object _this, String method,String mparent){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// The caller's mparent is sent under the key "parent", unchanged.
			UpdateOne model = new UpdateOne("MCategoryList", new String[][]{
					{"parent",mparent}			});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method,String mparent){
			UpdateOne model = get(context, _this, method,mparent);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMCategoryList set(String mparent){
			get(null, null, null,mparent);
			return this;
		}

		public UpdateOne get(Context context, Object _this, String method){
			setMethod(method);
			setContext(context);
			setParent(_this);
			// An empty pair array: the request carries only its name, not a parent key with a null
			// or empty value.
			UpdateOne model = new UpdateOne("MCategoryList", new String[][]{
							});
			return initUpdateOne(model);
		}

		public UpdateOne load(Context context, Object _this, String method){
			UpdateOne model = get(context, _this, method);
			ApiManager.Load(getContext(), getParent(), new UpdateOne[] { model });
			return model;
		}
		
		public ApiMCategoryList set(){
			get(null, null, null);
			return this;
		}
		
}
