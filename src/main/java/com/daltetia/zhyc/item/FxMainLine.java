/*
 * Inflates a fixed layout and tags it with this holder; no child view is looked up or bound to
 * data.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.zhyc.R;

public class FxMainLine extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup mViewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_line, null);
		view.setTag(new FxMainLine(view));
		return view;
	}

	public FxMainLine(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		
	}

	/**
	 * The argument is ignored, so every instance shows only what the inflated layout holds.
	 */
	public void set(String mStr) {
	}

}
