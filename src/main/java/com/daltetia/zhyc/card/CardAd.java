/*
 * Renders a string-data list card by reusing a passed-in view or creating one with Ad.getView,
 * then binding the card's data together with the typeId given at construction.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Ad;

public class CardAd extends Card<String> {

	public CardAd(double typeId) {
		this.typeId = typeId;
		this.type = CardIDS.CARDID_AD;
	}

	private double typeId;

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = Ad.getView(context, null);
		Ad mAd = (Ad) contentView.getTag();
		mAd.set(getData(), typeId);
		return contentView;
	}

}
