/*
 * Wraps the whole home-index response in one CardMainModules card, placed after the given cards on
 * page 1. size never changes from 1, so hasNext is always false and the list has a single page.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.card.CardMainModules;
import com.daltetia.zhyc.proto.MAppIndexList;

import java.util.ArrayList;
import java.util.List;

public class DfMainModules implements DataFormat {
	int size = 1;
	/**
	 * Both initial lists are replaced: the constructor overwrites cards1, and each getAdapter call
	 * creates a new cards2.
	 */
	private List<Card<?>> cards1 = new ArrayList<Card<?>>(), cards2 = new ArrayList<Card<?>>();

	public DfMainModules(List<Card<?>> cards) {
		this.cards1 = cards;
	}

	@Override
	public boolean hasNext() {
		return size >= Integer.MAX_VALUE;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		cards2 = new ArrayList<Card<?>>();
		if (page == 1) {
			cards2.addAll(cards1);
		}
		// The whole response feeds one card rather than one card per entry.
		final MAppIndexList data = (MAppIndexList) son.getBuild();
		CardMainModules cardMainModule = new CardMainModules();
		cardMainModule.setData(data);
		cards2.add(cardMainModule);

		return new CardAdapter(context, cards2);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
