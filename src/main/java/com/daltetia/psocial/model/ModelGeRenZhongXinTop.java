/*
 * Shows a user's header: the nickname, a circular head image from headImg, and a gender icon at
 * the end of the name. A sex of 0 selects ic_nv, and any other value selects ic_nan. Each setData
 * call overwrites every displayed value, so the view can be rebound.
 */
package com.daltetia.psocial.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.zhyc.proto.SUser;

public class ModelGeRenZhongXinTop extends LinearLayout implements View.OnClickListener {

	private MImageView mMImageView;
	private TextView mTextView_name;

	public ModelGeRenZhongXinTop(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelGeRenZhongXinTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	/**
	 * The relative-drawable call places the icon on the end edge, following layout direction; the
	 * annotation only silences lint's API-level check.
	 */
	@SuppressLint("NewApi")
	public void setData(SUser mBuilder) {
		mTextView_name.setText(mBuilder.nickName);
		if (mBuilder.sex == 0) {
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_nv, 0);
		} else {
			mTextView_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_nan, 0);
		}

		mMImageView.setObj(mBuilder.headImg);
		mMImageView.setCircle(true);
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_gerenziliao_top, this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

}
