/*
 * Each list element is an array of MLifeNews, so one row shows a group of news items built by
 * NewsLifeThree. The row is reused when possible and bound again through its tag holder, and the
 * holder is logged on every bind.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.NewsLifeThree;
import com.daltetia.zhyc.proto.MLifeNews;

import java.util.List;

public class AdaNewsLifeThree extends MAdapter<MLifeNews[]> {

	public AdaNewsLifeThree(Context context, List<MLifeNews[]> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MLifeNews[] obj = get(position);
		if (convertView == null) {
			convertView = NewsLifeThree.getView(getContext(), parent);
		}
		NewsLifeThree holder = (NewsLifeThree) convertView.getTag();
		if (obj == null) {
			holder.set(obj);
		} else if (holder == null) {
			holder.set(obj);
		}
		// Runs for every row whatever the branches above decide, so the array, even a null one,
		// always reaches set.
		holder.set(obj);
		// Logs the holder's string form at debug level under the tag "mNewsLifeThree" each time a
		// row is bound.
		Log.d("mNewsLifeThree", "" + holder);
		return convertView;
	}

}
