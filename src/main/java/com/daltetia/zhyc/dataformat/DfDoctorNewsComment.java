/*
 * Builds a card list for each page of doctor comments. Page 1 starts with the caller's cards and a
 * comment title card, and every page then adds one CardDoctorNewsComment per MDoctorNewsComment in
 * response order. The isshow flag is copied onto each new card at build time, so it must be set
 * before getAdapter runs to take effect.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.card.CardDoctorNewsComment;
import com.daltetia.zhyc.card.CardNewsCommentTitle;
import com.daltetia.zhyc.proto.MDoctorNewsComment;
import com.daltetia.zhyc.proto.MDoctorNewsCommentList;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻评价之医生评价
 */
public class DfDoctorNewsComment implements DataFormat {

	int size = 1;
	public boolean isshow = false;

	private List<Card<?>> cards1;
	private List<Card<?>> cards2;

	public DfDoctorNewsComment(List<Card<?>> cards1) {
		this.cards1 = cards1;
	}

	@Override
	public boolean hasNext() {
		// A page of 10 or more comments counts as full; for example, 7 comments give false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MDoctorNewsCommentList) son.getBuild()).list.size();
		// This is rebuilt on every call, so the adapter holds only this page's cards, plus the
		// header cards on page 1.
		cards2 = new ArrayList<Card<?>>();
		if (page == 1) {
			cards2.addAll(cards1);
			CardNewsCommentTitle mCardNewsCommentTitle = new CardNewsCommentTitle();
			mCardNewsCommentTitle.isshow = isshow;
			mCardNewsCommentTitle.setData("");
			cards2.add(mCardNewsCommentTitle);
		}
		for (MDoctorNewsComment item : ((MDoctorNewsCommentList) son.getBuild()).list) {
			CardDoctorNewsComment mCardDoctorNewsComment = new CardDoctorNewsComment();
			mCardDoctorNewsComment.isshow = isshow;
			mCardDoctorNewsComment.setData(item);
			cards2.add(mCardDoctorNewsComment);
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
