/*
 * Shows a paged goods list from the store goods API, rows formatted by DfFxMainFenlei.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.dataformat.DfFxMainFenlei;
import com.daltetia.zhyc.proto.ApisFactory;

/**
 * 惠购第二页：热门商品，两个一行
 */
public class FrgFxMainShangpingList extends BaseFrg {
	public MPageListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_listview);
		mListView = (MPageListView) findViewById(R.id.mListView);
		mListView.setDataFormat(new DfFxMainFenlei());
		mListView.setApiUpdate(ApisFactory.getApiMStoreGoodsList().set(0.0));
		// reload starts the first request with the API and format set just above.
		mListView.reload();
	}
}
