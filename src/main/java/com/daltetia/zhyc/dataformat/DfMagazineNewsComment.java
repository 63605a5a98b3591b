/*
 * Builds the comment list for a magazine article. On page 1 it adds the given cards, then a
 * CardNewsCommentTitle header, then one CardMagazineNewsComment per comment; later pages add
 * comment cards only. isshow is copied into each new card when getAdapter runs, so it must be set
 * before a page loads.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.card.CardMagazineNewsComment;
import com.daltetia.zhyc.card.CardNewsCommentTitle;
import com.daltetia.zhyc.proto.MMagazineComment;
import com.daltetia.zhyc.proto.MMagazineCommentList;

import java.util.ArrayList;
import java.util.List;

public class DfMagazineNewsComment implements DataFormat {
	int size = 1;
	private List<Card<?>> cards1, cards2;
	/**
	 * Read only while cards are built; cards already made keep the value they were given.
	 */
	public boolean isshow = false;

	public DfMagazineNewsComment(List<Card<?>> cards) {
		this.cards1 = cards;
	}

	@Override
	public boolean hasNext() {
		// Counts comments only, not the header or leading cards.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MMagazineCommentList) son.getBuild()).list.size();
		cards2 = new ArrayList<Card<?>>();
		// The header is added only on page 1, so it appears once, just after the leading cards.
		// This branch needs cards1 to be non-null.
		if (page == 1) {
			cards2.addAll(cards1);
			CardNewsCommentTitle cardNewsCommentTitle = new CardNewsCommentTitle();
			cardNewsCommentTitle.isshow = isshow;
			cards2.add(cardNewsCommentTitle);
		}
		for (MMagazineComment item : ((MMagazineCommentList) son.getBuild()).list) {
			CardMagazineNewsComment cardMagazineNewsComment = new CardMagazineNewsComment();
			cardMagazineNewsComment.isshow = isshow;
			cardMagazineNewsComment.setData(item);
			cards2.add(cardMagazineNewsComment);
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
