/*
 * Shows rotating one-line notices: set rebuilds the ViewFlipper's children from a ModelGongGao
 * array, one text view per title, then starts flipping with push-up in and out animations.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.daltetia.zhyc.R;
import com.daltetia.zhyc.view.ModelGongGao;

public class FxMainGonggao extends BaseItem {

	public ViewFlipper mViewFlipper;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup mViewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_gonggao, null);
		view.setTag(new FxMainGonggao(view));
		return view;
	}

	public FxMainGonggao(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mViewFlipper = (ViewFlipper) contentview
				.findViewById(R.id.mViewFlipper);
	}

	/**
	 * item must be non-null. Each call replaces the views in the flipper with one text view per
	 * notice.
	 */
	public void set(ModelGongGao[] item) {
		// Clearing first keeps titles from an earlier bind out of the rotation when the view is
		// reused.
		mViewFlipper.removeAllViews();
		for (int i = 0; i < item.length; i++) {
			TextView mTextView = new TextView(context);
			mTextView.setText(item[i].getTitle());
			mTextView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT));
			// One line with an end ellipsis keeps every notice to a single row; long titles are
			// cut instead of wrapping.
			mTextView.setSingleLine();
			mTextView.setEllipsize(TextUtils.TruncateAt.END);
			mTextView.setTextAppearance(context, R.style.text_style_13_black);
			mViewFlipper.addView(mTextView);
		}
		
		mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_up_in));
		mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_up_out));
		// Flips every 6000 ms; an empty array leaves no children, so nothing is shown.
		mViewFlipper.setFlipInterval(6000);
		mViewFlipper.startFlipping();
	}

}
