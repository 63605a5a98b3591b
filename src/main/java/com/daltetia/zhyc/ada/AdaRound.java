/*
 * Maps a list of MNews records to Round rows and passes each row the from string given at
 * construction. A row is reused when given and bound again through the Round holder kept in its
 * tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.Round;
import com.daltetia.zhyc.proto.MNews;

import java.util.List;

public class AdaRound extends MAdapter<MNews> {
	/**
	 * Kept as given, null included, and passed unchanged to every row's set call.
	 */
	private String from;

	public AdaRound(Context context, List<MNews> list, String from) {
		super(context, list);
		this.from = from;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MNews obj = get(position);
		if (convertView == null) {
			convertView = Round.getView(getContext(), parent);
		}
		Round holder = (Round) convertView.getTag();
		holder.set(obj, from);
		return convertView;
	}

}
