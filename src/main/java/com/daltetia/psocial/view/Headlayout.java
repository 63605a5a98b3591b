package com.daltetia.psocial.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The forum's title bar: the app's Headlayout, declared in the forum's layouts.
 */
public class Headlayout extends com.framewidget.view.Headlayout {
	public Headlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
