// Stand-in for the app framework's ActionBar: the title-bar container that a hosted fragment fills in setActionBar.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionBar extends LinearLayout {
	public ActionBar(Context context) {
		this(context, null);
	}

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}
}
