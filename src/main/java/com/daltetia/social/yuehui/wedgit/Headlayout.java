package com.daltetia.social.yuehui.wedgit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title bar of these screens: the framework's one.
 */
public class Headlayout extends com.framewidget.view.Headlayout {

	public Headlayout(Context context) {
		super(context);
	}

	public Headlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
