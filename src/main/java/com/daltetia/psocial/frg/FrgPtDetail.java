package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.mdx.framework.widget.ActionBar;

/**
 * The app's web page of "url" with "title", hosted without the host's title bar: it puts its own
 * bar above the page.
 */
public class FrgPtDetail extends com.daltetia.zhyc.frg.FrgPtDetail {

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);
		ActionBar bar = new ActionBar(getContext());
		setActionBar(bar, getContext());
		bar.addView(getContextView(), new LinearLayout.LayoutParams(-1, 0, 1));
		setContentView(bar);
	}
}
