// Stand-in for the app framework's ApiUpdate: base of the app's Api classes, keeps the callback, the current request, paging and child requests.
package com.mdx.framework.server.api;

import android.content.Context;

public class ApiUpdate {
	private String method;
	private Context context;
	private Object parent;
	UpdateOne current;
	OnApiInitListener listener;
	boolean hasPage;
	int page = 1, pageSize = 10;

	public interface OnApiInitListener {
		ApiUpdate[] onApiInitListener(long page, UpdateOne updateOne);
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setParent(Object parent) {
		this.parent = parent;
	}

	public Context getContext() {
		return context;
	}

	public Object getParent() {
		return parent;
	}

	public UpdateOne initUpdateOne(UpdateOne u) {
		u.method = method;
		u.api = this;
		return current = u;
	}

	public void setOnApiInitListeners(OnApiInitListener listener) {
		this.listener = listener;
	}

	public ApiUpdate setHasPage(boolean hasPage) {
		this.hasPage = hasPage;
		return this;
	}

	public ApiUpdate setPage(int page) {
		this.page = page;
		return this;
	}

	public ApiUpdate setPageSize(int pageSize) {
		this.pageSize = pageSize;
		return this;
	}
}
