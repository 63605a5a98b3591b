/*
 * Shows the launching intent's content extra as text under a header titled by its title extra;
 * both values come from the activity intent, not from fragment arguments.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.R;

/**
 * 文本详情（入参：title、content）
 */
public class FrgText extends BaseFrg {
	public TextView tv_content;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_text);
		tv_content = (TextView) findViewById(R.id.tv_content);
		tv_content.setText(getActivity().getIntent().getStringExtra("content"));
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle(getActivity().getIntent().getStringExtra("title"));
	}
}
