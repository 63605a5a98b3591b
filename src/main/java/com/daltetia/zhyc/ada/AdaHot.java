/*
 * Adapter that shows MNews items as Hot rows.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.Hot;
import com.daltetia.zhyc.proto.MNews;

import java.util.List;

public class AdaHot extends MAdapter<MNews> {
	public AdaHot(Context context, List<MNews> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// Only new rows are built; every row, new or recycled, is rebound through the Hot holder
		// stored as its tag.
		if (convertView == null) {
			convertView = Hot.getView(getContext(), parent);
		}
		((Hot) convertView.getTag()).set(get(position));
		return convertView;
	}
}
