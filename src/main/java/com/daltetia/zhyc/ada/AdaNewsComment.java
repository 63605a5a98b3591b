/*
 * Maps a list of MNewsComment records to NewsComment rows. A recycled view is kept, and each call
 * rebinds it by giving the comment at the position to the NewsComment holder found in its tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.NewsComment;
import com.daltetia.zhyc.proto.MNewsComment;

import java.util.List;

public class AdaNewsComment extends MAdapter<MNewsComment> {

	public AdaNewsComment(Context context, List<MNewsComment> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MNewsComment obj = get(position);
		if (convertView == null) {
			convertView = NewsComment.getView(getContext(), parent);
		}
		// A reused row carries the holder made with it, and set replaces the comment it showed
		// before.
		NewsComment holder = (NewsComment) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
