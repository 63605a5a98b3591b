/*
 * Builds the comment list for life news. On page 1 it adds the given cards and a
 * CardNewsCommentTitle header; each page then adds one CardNewsLifeComment per comment. isshow is
 * copied into every card as it is built, and only the comment count feeds hasNext.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.card.CardNewsCommentTitle;
import com.daltetia.zhyc.card.CardNewsLifeComment;
import com.daltetia.zhyc.proto.MLifeNewsComment;
import com.daltetia.zhyc.proto.MLifeNewsCommentList;

import java.util.ArrayList;
import java.util.List;

public class DfNewsLifeComment implements DataFormat {
	int size = 1;
	private List<Card<?>> cards1, cards2;
	/**
	 * Takes effect only for cards built after it is set.
	 */
	public boolean isshow = false;

	public DfNewsLifeComment(List<Card<?>> cards) {
		this.cards1 = cards;
	}

	@Override
	public boolean hasNext() {
		// True only when the last page returned at least 10 comments.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MLifeNewsCommentList) son.getBuild()).list.size();
		cards2 = new ArrayList<Card<?>>();
		// The header is added once, on page 1, after the leading cards. cards1 must be non-null
		// here.
		if (page == 1) {
			cards2.addAll(cards1);
			CardNewsCommentTitle cardNewsCommentTitle = new CardNewsCommentTitle();
			cardNewsCommentTitle.isshow = isshow;
			// The header gets an empty string, not response data.
			cardNewsCommentTitle.setData("");
			cards2.add(cardNewsCommentTitle);
		}
		for (MLifeNewsComment item : ((MLifeNewsCommentList) son.getBuild()).list) {
			CardNewsLifeComment cardNewsLifeComment = new CardNewsLifeComment();
			cardNewsLifeComment.isshow = isshow;
			cardNewsLifeComment.setData(item);
			cards2.add(cardNewsLifeComment);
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
