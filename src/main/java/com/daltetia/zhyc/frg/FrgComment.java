/*
 * Lists a goods item's comments page by page through MPageListView.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.dataformat.DfComment;
import com.daltetia.zhyc.proto.apis.ApiMCommentList;

/**
 * 商品的全部评价（入参：mid）
 */
public class FrgComment extends BaseFrg {
	public MPageListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_listview);
		mListView = (MPageListView) findViewById(R.id.mListView);
		// The mid extra is read from the hosting activity's intent, not from fragment arguments,
		// so whoever opens this screen must put it there.
		mListView.setApiUpdate(new ApiMCommentList().set(getActivity().getIntent().getStringExtra("mid")));
		// DfComment stops paging once a page returns fewer than 10 comments.
		mListView.setDataFormat(new DfComment());
		mListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("商品评价");
	}
}
