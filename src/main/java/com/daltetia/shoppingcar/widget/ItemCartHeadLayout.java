/*
 * Builds a title bar in code: a back icon, a centred one-line title and an empty spacer on the
 * right the same size as the icon cell, so the title stays centred in the bar. Callers set the
 * text and the back action.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;

/**
 * 购物车模块的标题栏：左侧返回，中间标题
 */
public class ItemCartHeadLayout extends LinearLayout {
	private ImageView mImageView_left;
	private TextView mTextView_title;

	public ItemCartHeadLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 48 dp in pixels, e.g. 144 px at density 3.0, used for the bar's minimum height and both
		// square end cells.
		int size = (int) (48 * getResources().getDisplayMetrics().density);
		setGravity(Gravity.CENTER_VERTICAL);
		setMinimumHeight(size);
		setBackgroundColor(0xFF1E88E5);
		mImageView_left = new ImageView(context);
		mImageView_left.setImageResource(R.drawable.bt_back_n);
		mImageView_left.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		mImageView_left.setContentDescription("返回");
		addView(mImageView_left, new LayoutParams(size, size));
		mTextView_title = new TextView(context);
		mTextView_title.setTextColor(0xFFFFFFFF);
		mTextView_title.setTextSize(18);
		mTextView_title.setGravity(Gravity.CENTER);
		mTextView_title.setSingleLine();
		// Zero width with weight 1 gives the title all the space between the end cells.
		addView(mTextView_title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(new View(context), new LayoutParams(size, size));
	}

	public void setTitle(String title) {
		mTextView_title.setText(title);
	}

	public void setLeftClickListener(OnClickListener listener) {
		mImageView_left.setOnClickListener(listener);
	}
}
