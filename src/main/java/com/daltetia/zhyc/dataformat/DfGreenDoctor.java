/*
 * Turns a doctor-news response into a list adapter for a paged list and tells the list whether to
 * ask for another page. Each getAdapter call stores the item count, and hasNext reads that count.
 * Without a card list, the raw items go to AdaGreenDoctor. With a card list, each item becomes a
 * CardGreenDoctor, and on page 1 the given cards come first.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaGreenDoctor;
import com.daltetia.zhyc.card.CardGreenDoctor;
import com.daltetia.zhyc.proto.MDoctorNews;
import com.daltetia.zhyc.proto.MDoctorNewsList;

import java.util.ArrayList;
import java.util.List;

public class DfGreenDoctor implements DataFormat {
	/**
	 * Starts at 1, so hasNext is false until a page has loaded.
	 */
	int size = 1;
	private List<Card<?>> cards1, cards2;

	public DfGreenDoctor(List<Card<?>> cards) {
		this.cards1 = cards;
	}

	@Override
	public boolean hasNext() {
		// True only when the last page held 10 or more items: 10 items gives true, 7 gives false
		// and ends the paging.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MDoctorNewsList) son.getBuild()).list.size();
		MAdapter<?> adapter;
		if (cards1 == null) {
			adapter = new AdaGreenDoctor(context, ((MDoctorNewsList) son.getBuild()).list);
		} else {
			// The list is new on every call, so a page never keeps cards from an earlier page.
			cards2 = new ArrayList<Card<?>>();
			if (page == 1) {
				cards2.addAll(cards1);
			}
			for (MDoctorNews item : ((MDoctorNewsList) son.getBuild()).list) {
				CardGreenDoctor cardGreenDoctor = new CardGreenDoctor();
				cardGreenDoctor.setData(item);
				cards2.add(cardGreenDoctor);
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
