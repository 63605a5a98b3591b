/*
 * List card that binds getData() rather than a field, reusing or creating a GoodsFactory view and
 * passing the card's string data to its tag holder.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.GoodsFactory;

public class CardGoodsFactory extends Card<String> {


	public CardGoodsFactory() {
		this.type = CardIDS.CARDID_GOODSFACTORY;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = GoodsFactory.getView(context, null);
		GoodsFactory mGoodsFactory = (GoodsFactory) contentView.getTag();
		mGoodsFactory.set(this.getData());
		return contentView;
	}

}
