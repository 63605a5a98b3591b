/*
 * Maps a list of SForumCategory records to SocialZuji rows. When convertView is null,
 * SocialZuji.getView builds the row, and each call binds the category through the holder kept in
 * the row's tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.SocialZuji;
import com.daltetia.zhyc.proto.SForumCategory;

import java.util.List;

public class AdaSocialZuji extends MAdapter<SForumCategory> {

	public AdaSocialZuji(Context context, List<SForumCategory> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		SForumCategory obj = get(position);
		if (convertView == null) {
			convertView = SocialZuji.getView(getContext(), parent);
		}
		// The cast relies on SocialZuji.getView having stored its holder as the tag; any other tag
		// type throws ClassCastException.
		SocialZuji holder = (SocialZuji) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
