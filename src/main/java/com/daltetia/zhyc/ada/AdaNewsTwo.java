/*
 * Maps a list of MNewsCategory records to NewsTwo rows. A recycled view is kept, and each call
 * binds the category at the position through the NewsTwo holder stored as the view's tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.NewsTwo;
import com.daltetia.zhyc.proto.MNewsCategory;

import java.util.List;

public class AdaNewsTwo extends MAdapter<MNewsCategory> {

	public AdaNewsTwo(Context context, List<MNewsCategory> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MNewsCategory obj = get(position);
		if (convertView == null) {
			convertView = NewsTwo.getView(getContext(), parent);
		}
		// Each call sets the data again, so a reused row never shows a stale category.
		NewsTwo holder = (NewsTwo) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
