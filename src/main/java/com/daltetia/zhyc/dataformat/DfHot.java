/*
 * Turns a hot-news response into a list adapter and tracks the last page's item count for hasNext.
 * A null card list sends the raw items to AdaHot. Otherwise each item becomes a CardHot, and the
 * constructor's cards come before them only on page 1.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaHot;
import com.daltetia.zhyc.card.CardHot;
import com.daltetia.zhyc.proto.MNews;
import com.daltetia.zhyc.proto.MNewsList;

import java.util.ArrayList;
import java.util.List;

public class DfHot implements DataFormat {
	/**
	 * Starts at 1, so hasNext is false until the first page loads.
	 */
	int size = 1;
	private List<Card<?>> cards1, cards2;

	public DfHot(List<Card<?>> cards) {
		this.cards1 = cards;
	}

	@Override
	public boolean hasNext() {
		// More pages are assumed only after a full page: 10 items gives true, 9 gives false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MNewsList) son.getBuild()).list.size();
		MAdapter<?> adapter;
		if (cards1 == null) {
			adapter = new AdaHot(context, ((MNewsList) son.getBuild()).list);
		} else {
			// Rebuilt on every call; later pages hold only their own CardHot entries.
			cards2 = new ArrayList<Card<?>>();
			if (page == 1) {
				cards2.addAll(cards1);
			}
			for (MNews item : ((MNewsList) son.getBuild()).list) {
				CardHot cardHot = new CardHot();
				cardHot.setData(item);
				cards2.add(cardHot);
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
