/*
 * Converts pages of shop products into CardLiveStoreGoods cards behind a CardAdapter. On page 1
 * the constructor's cards come first; later pages hold only their own products. The product count
 * of the last page decides hasNext.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.card.CardLiveStoreGoods;
import com.daltetia.zhyc.proto.MShopProduct;
import com.daltetia.zhyc.proto.MShopProductList;

import java.util.ArrayList;
import java.util.List;

public class DfLiveStoreGoods implements DataFormat {
	int size = 1;
	private List<Card<?>> cards1, cards2;

	public DfLiveStoreGoods(List<Card<?>> cards) {
		this.cards1 = cards;
	}

	@Override
	public boolean hasNext() {
		// True when at least 10 products arrived, e.g. 12 gives true and 4 gives false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MShopProductList) son.getBuild()).list.size();
		cards2 = new ArrayList<Card<?>>();
		// Page 1 needs the constructor's list to be non-null, since addAll reads it directly.
		if (page == 1) {
			cards2.addAll(cards1);
		}
		for (MShopProduct item : ((MShopProductList) son.getBuild()).list) {
			CardLiveStoreGoods cardLiveStoreGoods = new CardLiveStoreGoods();
			cardLiveStoreGoods.setData(item);
			cards2.add(cardLiveStoreGoods);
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
