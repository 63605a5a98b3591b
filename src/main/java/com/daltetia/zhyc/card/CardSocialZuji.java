/*
 * Binds one SForumCategory to a row built by SocialZuji.getView. A recycled row is reused, and
 * only the holder stored in its tag is refilled.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.SocialZuji;
import com.daltetia.zhyc.proto.SForumCategory;

public class CardSocialZuji extends Card<SForumCategory> {

	public SForumCategory item;

	public CardSocialZuji() {
		this.type = CardIDS.CARDID_SOCIALZUJI;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = SocialZuji.getView(context, null);
		}
		// Any view passed in must carry a SocialZuji tag or the cast fails.
		SocialZuji mSocialZuji = (SocialZuji) view.getTag();
		mSocialZuji.set(getData());
		return view;
	}

}
