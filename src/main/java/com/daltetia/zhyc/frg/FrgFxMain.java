/*
 * Shows a paged list from the module-list API with DfFxMainTupian rows and no action bar. loaddata
 * sets the row format and query and reloads when the screen is created; message 101 through
 * disposeMsg repeats the same three steps, so sending it refreshes the list.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.dataformat.DfFxMainTupian;
import com.daltetia.zhyc.proto.ApisFactory;

public class FrgFxMain extends BaseFrg {

	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_main);
		initView();
		loaddata();
	}

	private void initView() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	@Override
	public void disposeMsg(int what, Object content) {
		switch (what) {
		case 101:
			// Same steps as loaddata, with new format and query objects on each message.
			mMPageListView.setDataFormat(new DfFxMainTupian());
			mMPageListView.setApiUpdate(ApisFactory.getApiMGetModuleList().set());
			mMPageListView.reload();
			break;

		default:
			break;
		}
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfFxMainTupian());
		mMPageListView.setApiUpdate(ApisFactory.getApiMGetModuleList().set());
		mMPageListView.reload();
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context ctx) {
		actionBar.setVisibility(View.GONE);
	}

}
