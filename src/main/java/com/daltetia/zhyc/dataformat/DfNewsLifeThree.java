/*
 * Shows life news as a grid. F.getGridObj groups the response into arrays of three, and each array
 * becomes one CardNewsLifeThree. Page 1 starts with a CardAd given the id passed to the
 * constructor. hasNext uses the raw item count, not the row count.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.card.CardAd;
import com.daltetia.zhyc.card.CardNewsLifeThree;
import com.daltetia.zhyc.proto.MLifeNews;
import com.daltetia.zhyc.proto.MLifeNewsList;

import java.util.ArrayList;
import java.util.List;

public class DfNewsLifeThree implements DataFormat {
	int size = 1;
	private List<Card<?>> cards;
	private String id;

	public DfNewsLifeThree(String id) {
		this.id = id;
	}

	@Override
	public boolean hasNext() {
		// The threshold matches three full rows: 9 items gives true, 8 gives false.
		return size >= 9;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// group the news into rows of three
		List<MLifeNews[]> objs = F.getGridObj(3, ((MLifeNewsList) son.getBuild()).list);
		// Counts items before grouping, so 9 items in 3 rows still stores 9.
		size = ((MLifeNewsList) son.getBuild()).list.size();
		cards = new ArrayList<Card<?>>();
		if (page == 1) {
			// The ad card is added only on page 1, so it stays at the top of the grid.
			CardAd cardAd = new CardAd(4.0);
			cardAd.setData(id);
			cards.add(cardAd);
		}
		for (int i = 0; i < objs.size(); i++) {
			CardNewsLifeThree cardNewsLifeThree = new CardNewsLifeThree();
			cardNewsLifeThree.setData(objs.get(i));
			cards.add(cardNewsLifeThree);
		}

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
