package com.daltetia.psocial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Title bar laid over a list: mRelativeLayout is the bar itself, and mImageView_bg a layer behind
 * its buttons whose colour and alpha the screen fades in while scrolling.
 */
public class Headlayout2 extends com.framewidget.view.Headlayout {
	public View mRelativeLayout;
	public View mImageView_bg;

	public Headlayout2(Context context, AttributeSet attrs) {
		super(context, attrs);
		mRelativeLayout = this;
		mImageView_bg = new View(context);
		addView(mImageView_bg, 0, new LayoutParams(0, 0));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		mImageView_bg.layout(0, 0, r - l, b - t);
	}
}
