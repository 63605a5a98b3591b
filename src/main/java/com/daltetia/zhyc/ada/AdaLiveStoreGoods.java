/*
 * Maps MShopProduct records to LiveStoreGoods rows. A new row is built only when there is nothing
 * to reuse, and each call fills the row by giving the record at the position to its LiveStoreGoods
 * tag holder.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.LiveStoreGoods;
import com.daltetia.zhyc.proto.MShopProduct;

import java.util.List;

public class AdaLiveStoreGoods extends MAdapter<MShopProduct> {

	public AdaLiveStoreGoods(Context context, List<MShopProduct> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MShopProduct obj = get(position);
		if (convertView == null) {
			convertView = LiveStoreGoods.getView(getContext(), parent);
		}
		// A reused row carries the holder created with it, so set overwrites whatever product that
		// row showed before.
		LiveStoreGoods holder = (LiveStoreGoods) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
