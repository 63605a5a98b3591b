package com.daltetia.social.yuehui.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import com.daltetia.zhyc.widget.MyGridViews;

/**
 * A grid as tall as all its rows: the app's MyGridViews.
 */
public class ExpandGridView extends MyGridViews {

	public ExpandGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
