/*
 * Base for the app's fragments: onCreate builds a Headlayout, and setActionBar gives it a back
 * icon tied to the host activity and adds it to the action bar. Subclasses call super.setActionBar
 * first and then set their title and right buttons on mHeadlayout. The empty onClick lets
 * subclasses pass themselves as a click listener.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.R;

public abstract class BaseFrg extends MFragment implements OnClickListener {
	public Headlayout mHeadlayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		LoadingShow = true;
		super.onCreate(savedInstanceState);
		// Built in onCreate so it already exists when setActionBar and subclasses' loaddata touch
		// its buttons.
		mHeadlayout = new Headlayout(getContext());
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setGoBack(getActivity());
		actionBar.addView(mHeadlayout);
	}

}
