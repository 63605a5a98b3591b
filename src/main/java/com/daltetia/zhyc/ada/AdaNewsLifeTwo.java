/*
 * Maps a list of MShop records to NewsLifeTwo rows. A row is built only when there is nothing to
 * reuse, and each call binds the shop at the position through the NewsLifeTwo holder in the row's
 * tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.NewsLifeTwo;
import com.daltetia.zhyc.proto.MShop;

import java.util.List;

public class AdaNewsLifeTwo extends MAdapter<MShop> {

	public AdaNewsLifeTwo(Context context, List<MShop> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MShop obj = get(position);
		if (convertView == null) {
			convertView = NewsLifeTwo.getView(getContext(), parent);
		}
		// The cast needs the tag to be the NewsLifeTwo that NewsLifeTwo.getView attached; any
		// other tag type throws ClassCastException.
		NewsLifeTwo holder = (NewsLifeTwo) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
