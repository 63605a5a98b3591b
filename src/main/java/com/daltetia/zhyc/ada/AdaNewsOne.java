/*
 * Adapter that shows MNews items as NewsOne rows.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.NewsOne;
import com.daltetia.zhyc.proto.MNews;

import java.util.List;

public class AdaNewsOne extends MAdapter<MNews> {
	public AdaNewsOne(Context context, List<MNews> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A row is inflated only when none is recycled; each position then rebinds the NewsOne
			// holder kept as the view's tag.
			convertView = NewsOne.getView(getContext(), parent);
		}
		((NewsOne) convertView.getTag()).set(get(position));
		return convertView;
	}
}
