/*
 * Maps a list of MShopContact records to StorePhone rows. A recycled view is kept, and each call
 * binds the contact at the position through the StorePhone holder stored in the row's tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.StorePhone;
import com.daltetia.zhyc.proto.MShopContact;

import java.util.List;

public class AdaStorePhone extends MAdapter<MShopContact> {

	public AdaStorePhone(Context context, List<MShopContact> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MShopContact obj = get(position);
		if (convertView == null) {
			convertView = StorePhone.getView(getContext(), parent);
		}
		// A reused row keeps its holder, and set replaces the contact it showed before.
		StorePhone holder = (StorePhone) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
