/*
 * List card that shows a CreditsExchangeRecord view, creating it only when no recycled view is
 * supplied, and binds the public item string to its tag holder.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.CreditsExchangeRecord;

public class CardCreditsExchangeRecord extends Card<String> {

	public CardCreditsExchangeRecord() {
		this.type = CardIDS.CARDID_CREDITSEXCHANGERECORD;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = CreditsExchangeRecord.getView(context, null);
		CreditsExchangeRecord mCreditsExchangeRecord = (CreditsExchangeRecord) contentView
				.getTag();
		mCreditsExchangeRecord.set(this.item);
		return contentView;
	}

	/**
	 * Read by getView rather than getData(); a null value is passed straight to the holder.
	 */
	public String item;
}
