/*
 * Maps a list of MLifeNews records to NewsLifeOne rows, one news item per row. A recycled view is
 * reused, and each call rebinds it through the NewsLifeOne holder stored as its tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.NewsLifeOne;
import com.daltetia.zhyc.proto.MLifeNews;

import java.util.List;

public class AdaNewsLifeOne extends MAdapter<MLifeNews> {

	public AdaNewsLifeOne(Context context, List<MLifeNews> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MLifeNews obj = get(position);
		if (convertView == null) {
			convertView = NewsLifeOne.getView(getContext(), parent);
		}
		// Each call sets the data again, so a recycled row shows the record at its new position.
		NewsLifeOne holder = (NewsLifeOne) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
