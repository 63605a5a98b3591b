/*
 * Builds a card adapter for job lists with one CardJob per item. Each card is created with the
 * isMine flag fixed at construction. Leading cards are added only on page 1, and the item count
 * drives hasNext.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.card.CardJob;
import com.daltetia.zhyc.proto.MJob;
import com.daltetia.zhyc.proto.MJobList;

import java.util.ArrayList;
import java.util.List;

public class DfJob implements DataFormat {
	List<Card<?>> cards1, cards2;
	int size = 1;
	private boolean isMine = false;

	public DfJob(List<Card<?>> cards, boolean isMine) {
		this.cards1 = cards;
		this.isMine = isMine;
	}

	@Override
	public boolean hasNext() {
		// True only if the last page had at least 10 jobs.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MJobList) son.getBuild()).list.size();
		cards2 = new ArrayList<Card<?>>();
		// A null card list is allowed here; page 1 then holds only job cards.
		if (cards1 != null && page == 1) {
			cards2.addAll(cards1);
		}
		for (final MJob item : ((MJobList) son.getBuild()).list) {
			// The same isMine value goes to every card this instance builds.
			CardJob cardJob = new CardJob(isMine);
			cardJob.setData(item);
			cards2.add(cardJob);
		}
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
