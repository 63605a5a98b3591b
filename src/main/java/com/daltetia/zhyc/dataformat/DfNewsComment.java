/*
 * Builds a news article's comment list. On page 1 it adds the given cards and a
 * CardNewsCommentTitle header; every page then adds one CardNewsComment per comment. The public
 * isshow flag is copied into each card as it is built. The comment count of the last page drives
 * hasNext.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.card.CardNewsComment;
import com.daltetia.zhyc.card.CardNewsCommentTitle;
import com.daltetia.zhyc.proto.MNewsComment;
import com.daltetia.zhyc.proto.MNewsCommentList;

import java.util.ArrayList;
import java.util.List;

public class DfNewsComment implements DataFormat {
	int size = 1;
	private List<Card<?>> cards1, cards2;
	/**
	 * Must be set before getAdapter runs; cards already built keep their old value.
	 */
	public boolean isshow = false;

	public DfNewsComment(List<Card<?>> cards) {
		this.cards1 = cards;
	}

	@Override
	public boolean hasNext() {
		// The header and leading cards do not count: 10 comments gives true.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MNewsCommentList) son.getBuild()).list.size();
		cards2 = new ArrayList<Card<?>>();
		// Page 1 needs cards1 to be non-null, since addAll reads it directly.
		if (page == 1) {
			cards2.addAll(cards1);
			CardNewsCommentTitle cardNewsCommentTitle = new CardNewsCommentTitle();
			cardNewsCommentTitle.isshow = isshow;
			// The header gets an empty string instead of response data.
			cardNewsCommentTitle.setData("");
			cards2.add(cardNewsCommentTitle);
		}
		for (MNewsComment item : ((MNewsCommentList) son.getBuild()).list) {
			CardNewsComment cardNewsComment = new CardNewsComment();
			cardNewsComment.isshow = isshow;
			cardNewsComment.setData(item);
			cards2.add(cardNewsComment);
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
