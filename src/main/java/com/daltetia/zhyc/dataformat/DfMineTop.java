/*
 * Builds a fixed two-card profile screen: a CardMineTop filled with the MUser response, then a
 * CardMineMenu that gets no data. The page number is ignored and each call rebuilds the list. size
 * is never changed, so hasNext always returns false.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.card.CardMineMenu;
import com.daltetia.zhyc.card.CardMineTop;
import com.daltetia.zhyc.proto.MUser;

import java.util.ArrayList;
import java.util.List;

public class DfMineTop implements DataFormat {
	int size = 1;
	private List<Card<?>> cards = new ArrayList<Card<?>>();

	@Override
	public boolean hasNext() {
		// size stays 1, so this never reaches Integer.MAX_VALUE.
		return size >= Integer.MAX_VALUE;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		cards = new ArrayList<Card<?>>();
		final MUser data = (MUser) son.getBuild();
		CardMineTop cardMineTop = new CardMineTop();
		cardMineTop.setData(data);
		cards.add(cardMineTop);
		CardMineMenu cardMineMenu = new CardMineMenu();
		// The menu card has no data set, so it is the same on every load.
		cards.add(cardMineMenu);
		return new CardAdapter(context, cards);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
