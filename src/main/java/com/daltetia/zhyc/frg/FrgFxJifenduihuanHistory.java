/*
 * Loads the exchange log once on create and again whenever message 100 arrives, each time
 * replacing the list's adapter with a fresh AdaFxJifenHistory over the loaded list.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaFxJifenHistory;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MExchangeLogList;

/**
 * 兑换记录：我的积分兑换，取消兑换后（消息 100）重新加载
 */
public class FrgFxJifenduihuanHistory extends BaseFrg {
	public MPageListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_listview);
		mListView = (MPageListView) findViewById(R.id.mListView);
		// The list view is looked up before loading, because the callback writes into it.
		loaddata();
	}

	public void loaddata() {
		// "getHistory" names the callback below.
		ApisFactory.getApiMCreditLogList().load(getContext(), this, "getHistory");
	}

	/**
	 * Called with the loaded MExchangeLogList; setting a new adapter shows the whole log at once,
	 * with no paging format.
	 */
	public void getHistory(MExchangeLogList data, Son son) {
		mListView.setAdapter(new AdaFxJifenHistory(getContext(), data.list));
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		// Any other message value is ignored.
		if (what == 100)
			loaddata();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("兑换记录");
	}
}
