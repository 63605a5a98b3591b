/*
 * Inflates item_fx_main_spacing and tags it with this holder; no child view is looked up or bound
 * to data.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.zhyc.R;

public class FxMainSpacing extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup mViewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_spacing, null);
		view.setTag(new FxMainSpacing(view));
		return view;
	}

	public FxMainSpacing(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
	}

	/**
	 * The argument is ignored, so every instance looks the same whatever is passed.
	 */
	public void set(String mStr) {


	}

}
