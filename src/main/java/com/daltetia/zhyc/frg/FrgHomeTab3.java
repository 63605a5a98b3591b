/*
 * Shows a paged list from ApiMGetNewsList set to 3.0. DfRound formats it with a banner card coded
 * "round" and this fragment's getHId() value. The list reloads when handler message 10010 arrives.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;

import com.framewidget.view.Headlayout;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.card.CardBanner;
import com.daltetia.zhyc.dataformat.DfRound;
import com.daltetia.zhyc.proto.apis.ApiMGetNewsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹
 * 
 */
public class FrgHomeTab3 extends BaseFrg {
	public MPageListView mPagelistview;
	private List<Card<?>> cards;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_home_tab3);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
		// mHeadlayout is looked up in findVMethod, so the title can only be set after that call.
		mHeadlayout.setTitle("足迹");
	}

	private void findVMethod() {
		mPagelistview = (MPageListView) findViewById(R.id.mPagelistview);
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
	}

	public void loaddata() {
		cards = new ArrayList<Card<?>>();
		CardBanner cardBanner = new CardBanner("round");
		cards.add(cardBanner);
		mPagelistview.setApiUpdate(new ApiMGetNewsList().set(3.0));
		mPagelistview.setDataFormat(new DfRound(cards,getHId()));
		mPagelistview.reload();
	}

	// mhandler事件
	@Override
	public void disposeMsg(int id, Object obj) {
		switch (id) {
		case 10010:
			// Any other message id leaves the list as it is.
			mPagelistview.reload();
			break;
		default:
			break;
		}
	}
}
