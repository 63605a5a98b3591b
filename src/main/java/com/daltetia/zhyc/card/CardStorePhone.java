/*
 * Binds one MShopContact to a row from StorePhone.getView, creating the row only when no recycled
 * view is passed, then refilling the StorePhone holder kept in its tag.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.StorePhone;
import com.daltetia.zhyc.proto.MShopContact;

public class CardStorePhone extends Card<MShopContact> {

	public CardStorePhone() {
		this.type = CardIDS.CARDID_STOREPHONE;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = StorePhone.getView(context, null);
		}
		StorePhone mStorePhone = (StorePhone) view.getTag();
		mStorePhone.set(getData());
		return view;
	}

}
