/*
 * Turns a favourites response that mixes news and shops into one card list. Entries with news
 * become CardNewsLifeOne; the rest become CardNewsLifeTwo filled with their shop. There are no
 * leading cards and no special handling for page 1, so each page holds only its own entries. The
 * entry count drives hasNext.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.card.CardNewsLifeOne;
import com.daltetia.zhyc.card.CardNewsLifeTwo;
import com.daltetia.zhyc.proto.MFavoriteLifeNews;
import com.daltetia.zhyc.proto.MFavoriteLifeNewsList;

import java.util.ArrayList;
import java.util.List;

public class DfNewsLifeFavourite implements DataFormat {
	int size = 1;
	private List<Card<?>> cards;

	@Override
	public boolean hasNext() {
		// Shop and news entries both count: 6 shops plus 4 news gives 10, so this returns true.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MFavoriteLifeNewsList) son.getBuild()).list.size();
		cards = new ArrayList<Card<?>>();
		// Cards keep the response order, with the two kinds mixed in one list.
		for (MFavoriteLifeNews item : ((MFavoriteLifeNewsList) son.getBuild()).list) {
			// an entry without news is a favourite shop
			if (item.news == null) {
				CardNewsLifeTwo cardNewsLifeTwo = new CardNewsLifeTwo();
				cardNewsLifeTwo.setData(item.shop);
				cards.add(cardNewsLifeTwo);
			} else {
				CardNewsLifeOne cardNewsLifeOne = new CardNewsLifeOne();
				cardNewsLifeOne.setData(item.news);
				cards.add(cardNewsLifeOne);
			}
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
