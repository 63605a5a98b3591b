/*
 * Hosts a FrgListview for the magazine list inside this screen's fl_find container.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.R;

/**
 * 发现：食尚游记杂志（FrgListview 11）
 */
public class FrgFind extends BaseFrg {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_find);
		FrgListview frg = new FrgListview();
		Bundle bd = new Bundle();
		bd.putInt("code", FrgListview.FIND_MAGAZINE);
		frg.setArguments(bd);
		// Added through the child fragment manager, so the list lives and goes away with this
		// fragment.
		getChildFragmentManager().beginTransaction().add(R.id.fl_find, frg).commit();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("发现");
	}
}
