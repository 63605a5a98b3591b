/*
 * Turns a life-news response into a list adapter and records the item count for hasNext. A null
 * card list sends the raw items to AdaNewsLifeOne. Otherwise each item becomes a CardNewsLifeOne,
 * and the constructor's cards come first only on page 1.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaNewsLifeOne;
import com.daltetia.zhyc.card.CardNewsLifeOne;
import com.daltetia.zhyc.proto.MLifeNews;
import com.daltetia.zhyc.proto.MLifeNewsList;

import java.util.ArrayList;
import java.util.List;

public class DfNewsLifeOne implements DataFormat {
	/**
	 * Starts at 1, so hasNext is false before the first load.
	 */
	int size = 1;
	private List<Card<?>> cards1, cards2;

	public DfNewsLifeOne(List<Card<?>> cards) {
		this.cards1 = cards;
	}

	@Override
	public boolean hasNext() {
		// 10 or more items on the last page means another page is requested.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MLifeNewsList) son.getBuild()).list.size();
		MAdapter<?> adapter;
		if (cards1 == null) {
			adapter = new AdaNewsLifeOne(context, ((MLifeNewsList) son.getBuild()).list);
		} else {
			// New on every call, so a later page does not repeat earlier cards.
			cards2 = new ArrayList<Card<?>>();
			if (page == 1) {
				cards2.addAll(cards1);
			}
			for (MLifeNews item : ((MLifeNewsList) son.getBuild()).list) {
				CardNewsLifeOne CardHot = new CardNewsLifeOne();
				CardHot.setData(item);
				cards2.add(CardHot);
			}
			adapter = new CardAdapter(context, cards2);
		}
		return adapter;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
