/*
 * Goods detail card: holds the constructor's MScGoods in item and, on each getView, binds it to
 * the GoodsDetail holder taken from the tag of the recycled or new view.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.GoodsDetail;
import com.daltetia.zhyc.proto.MScGoods;

public class CardGoodsDetail extends Card<MScGoods> {

	public CardGoodsDetail(MScGoods item) {
		this.type = 9044;
		this.item = item;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = GoodsDetail.getView(context, null);
		GoodsDetail mGoodsDetail = (GoodsDetail) contentView.getTag();
		mGoodsDetail.set(this.item);
		return contentView;
	}

	public MScGoods item;

}
