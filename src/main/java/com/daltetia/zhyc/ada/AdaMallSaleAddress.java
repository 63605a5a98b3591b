/*
 * Maps a list of MGoodsAddress records to MallSaleAddress rows. A row is reused when given, and
 * each call binds the address at the position through the MallSaleAddress holder stored as its
 * tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.MallSaleAddress;
import com.daltetia.zhyc.proto.MGoodsAddress;

import java.util.List;

public class AdaMallSaleAddress extends MAdapter<MGoodsAddress> {

	public AdaMallSaleAddress(Context context, List<MGoodsAddress> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MGoodsAddress obj = get(position);
		if (convertView == null) {
			convertView = MallSaleAddress.getView(getContext(), parent);
		}
		// The cast assumes MallSaleAddress.getView stored its holder as the tag; any other tag
		// type throws ClassCastException.
		MallSaleAddress holder = (MallSaleAddress) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
