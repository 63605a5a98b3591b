/*
 * Shows the user's own screen as a list of two cards: a top card filled from F.getUserInfo() and a
 * menu card. loaddata subscribes to "login_state" broadcasts, and types 9, 10 and 13 rebuild the
 * cards. Handler message 0x64 is forwarded as a "mine" broadcast.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.broadcast.OnReceiverListener;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.card.CardMineMenu;
import com.daltetia.zhyc.card.CardMineTop;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 * 
 */
public class FrgHomeTab4 extends BaseFrg {
	public MPageListView mListView;
	private List<Card<?>> cards;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_home_tab4);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mListView = (MPageListView) findViewById(R.id.mListView);
	}

	public void loaddata() {

		// The receiver is registered once per create. Each matching broadcast calls setData, which
		// replaces both the cards and the adapter, so the top card shows the user info current at
		// that moment.
		BroadCast.addReceiver(getContext(), "login_state",
				"", "", new OnReceiverListener() {
					@Override
					public void onReceiver(Context context, BIntent intent) {
						switch (intent.type) {
						case 9:
						case 10:
						case 13:
							setData();
							break;
						default:
							break;
						}
					}
				});

		// The first build happens directly, without waiting for any broadcast.
		setData();
	}

	/**
	 * Builds a new card list and a new CardAdapter on every call rather than updating the existing
	 * ones.
	 */
	private void setData() {
		cards = new ArrayList<Card<?>>();

		CardMineTop cardMineTop = new CardMineTop();
		cardMineTop.setData(F.getUserInfo());
		cards.add(cardMineTop);

		CardMineMenu cardMineMenu = new CardMineMenu();
		cards.add(cardMineMenu);
		mListView.setAdapter(new CardAdapter(getContext(), cards));
	}

	@Override
	public void disposeMsg(int id, Object obj) {
		switch (id) {
		// 0x64 is 100; obj is rebroadcast unchanged under "mine" with type 10.
		case 0x64:
			BroadCast.PostBroad(new BIntent("mine", "", "",
					10, obj));
			break;
		}
	}

}
