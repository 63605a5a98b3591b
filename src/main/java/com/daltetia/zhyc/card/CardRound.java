/*
 * Binds one MNews item to a row built by Round.getView, reusing any recycled row passed in, and
 * hands the from string fixed at construction to every bind.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Round;
import com.daltetia.zhyc.proto.MNews;

public class CardRound extends Card<MNews> {

	private String from;

	public CardRound(String from) {
		this.type = CardIDS.CARDID_ROUND;
		this.from = from;
	}
	
	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = Round.getView(context, null);
		}
		// A recycled row must come from Round.getView, since its tag is cast to Round.
		Round mRound=  (Round) view.getTag();
		mRound.set(getData(), from);
		return view;
	}

}
