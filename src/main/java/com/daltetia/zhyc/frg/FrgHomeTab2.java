/*
 * Shows a paged news list requested through ApiMGetNewsList set to 2.0. DfHot formats it together
 * with a banner card coded "hot" and a search card. The list reloads when handler message 10010
 * arrives.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;

import com.framewidget.view.Headlayout;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.card.CardBanner;
import com.daltetia.zhyc.card.CardSearchGeneral;
import com.daltetia.zhyc.dataformat.DfHot;
import com.daltetia.zhyc.proto.apis.ApiMGetNewsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点
 * 
 */
public class FrgHomeTab2 extends BaseFrg {
	public MPageListView mPagelistview;
	private List<Card<?>> cards;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_home_tab2);
		initView();
		loaddata();
	}

	/**
	 * findVMethod must run first, because it assigns mHeadlayout from the layout before the title
	 * is set on it.
	 */
	private void initView() {
		findVMethod();
		mHeadlayout.setTitle("热点");
	}

	private void findVMethod() {
		mPagelistview = (MPageListView) findViewById(R.id.mPagelistview);
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
	}

	public void loaddata() {
		cards = new ArrayList<Card<?>>();
		CardBanner cardBanner = new CardBanner("hot");
		cards.add(cardBanner);
		CardSearchGeneral cardSearchGeneral = new CardSearchGeneral(3003);
		cards.add(cardSearchGeneral);

		mPagelistview.setApiUpdate(new ApiMGetNewsList().set(2.0));
		mPagelistview.setDataFormat(new DfHot(cards));
		mPagelistview.reload();
	}

	@Override
	public void disposeMsg(int id, Object obj) {
		switch (id) {
		// Message 10010 reloads the list with the same request; all other ids are ignored.
		case 10010:
			mPagelistview.reload();
			break;
		default:
			break;
		}
	}
}
