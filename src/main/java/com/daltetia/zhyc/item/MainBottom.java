/*
 * Inflates the item_main_bottom layout and tags it with a holder that finds no child views and has
 * an empty set, so the row shows only the layout's static content.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.zhyc.R;

/**
 * 底部信息
 * 
 */

public class MainBottom extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_main_bottom,
				null);
		v.setTag(new MainBottom(v));
		return v;
	}

	public MainBottom(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	/** 初始化view */
	private void initView() {
		contentview.setTag(this);
	}

	public void set(String item) {
	}

}
