/*
 * List card that keeps an MScGoods from its constructor in item and binds it to the GoodsBanner
 * holder of a reused or newly created view.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.GoodsBanner;
import com.daltetia.zhyc.proto.MScGoods;

public class CardGoodsBanner extends Card<MScGoods> {

	public CardGoodsBanner(MScGoods item) {
		this.type = 9042;
		this.item = item;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = GoodsBanner.getView(context, null);
		GoodsBanner mGoodsBanner = (GoodsBanner) contentView.getTag();
		mGoodsBanner.set(this.item);
		return contentView;
	}

	public MScGoods item;

}
