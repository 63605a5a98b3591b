/*
 * Inflates a fixed row layout and tags it with a NoComment holder; the holder looks up no child
 * views, so the row shows only what the layout itself contains.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.zhyc.R;

public class NoComment extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_no_comment, null);

		convertView.setTag(new NoComment(convertView));
		return convertView;
	}

	public NoComment(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
	}

	public void set(final String item) {
	}

}
