// Stand-in for the app framework's Card: one list row that draws itself; rows of the same type share recycled views.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;

public abstract class Card<T> {
	public int type;
	private T data;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public abstract View getView(Context context, View convertView);
}
