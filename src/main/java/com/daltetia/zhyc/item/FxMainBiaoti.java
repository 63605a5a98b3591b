/*
 * Shows one title line: getView inflates the layout and tags it with this holder, and set writes
 * the given string into mTextView_title.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.zhyc.R;

public class FxMainBiaoti extends BaseItem {

	public TextView mTextView_title;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup mViewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_biaoti, null);
		view.setTag(new FxMainBiaoti(view));
		return view;
	}

	public FxMainBiaoti(View v) {
		this.contentview = v;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
	}

	/**
	 * findViewById returns null when the layout has no view with this id, and then set does
	 * nothing.
	 */
	public void set(String mStr) {
		if (mTextView_title != null) {
			mTextView_title.setText(mStr);
		}

	}

}
