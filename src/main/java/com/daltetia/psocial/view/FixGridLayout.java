package com.daltetia.psocial.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The forum's image grid: the app's wrapping FixGridLayout.
 */
public class FixGridLayout extends com.daltetia.zhyc.widget.FixGridLayout {
	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
