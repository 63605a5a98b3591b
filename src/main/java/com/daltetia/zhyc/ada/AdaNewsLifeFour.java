/*
 * Maps a list of MLifeCategory records to NewsLifeFour rows. When convertView is null,
 * NewsLifeFour.getView builds the row, and each call binds the category through the holder kept in
 * the row's tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.NewsLifeFour;
import com.daltetia.zhyc.proto.MLifeCategory;

import java.util.List;

public class AdaNewsLifeFour extends MAdapter<MLifeCategory> {

	public AdaNewsLifeFour(Context context, List<MLifeCategory> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MLifeCategory obj = get(position);
		if (convertView == null) {
			convertView = NewsLifeFour.getView(getContext(), parent);
		}
		// Depends on NewsLifeFour.getView having set a NewsLifeFour as the tag; any other tag type
		// throws ClassCastException.
		NewsLifeFour holder = (NewsLifeFour) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
