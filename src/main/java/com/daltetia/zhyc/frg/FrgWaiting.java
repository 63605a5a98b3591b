/*
 * Static placeholder screen: it inflates frg_waiting and titles the header with the launching
 * intent's title extra, with no loading or click handling.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.R;

/**
 * 敬请期待（入参：title）
 */
public class FrgWaiting extends BaseFrg {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_waiting);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle(getActivity().getIntent().getStringExtra("title"));
	}
}
