/*
 * Shows MFriendApply entries in YsltNewFriend rows and opens FrgFriendDetail inside a TitleAct
 * when a row is tapped. The holder receives this adapter as well as the record, so it holds a
 * reference back to this adapter.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.frg.FrgFriendDetail;
import com.daltetia.zhyc.item.YsltNewFriend;
import com.daltetia.zhyc.proto.MFriendApply;

import java.util.List;

public class AdaYsltNewFriend extends MAdapter<MFriendApply> {

	public AdaYsltNewFriend(Context context, List<MFriendApply> list) {
		super(context, list);
	}

	@Override
	public View getview(final int position, View convertView, ViewGroup parent) {
		final MFriendApply obj = get(position);
		if (convertView == null) {
			convertView = YsltNewFriend.getView(getContext(), parent);
		}
		YsltNewFriend holder = (YsltNewFriend) convertView.getTag();
		holder.set(obj, this);
		// The listener is replaced on each bind and holds on to obj, so a recycled row opens the
		// entry it shows now, not one it showed earlier.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the applicant's userId as "id" together with "type" set to 0.
				Helper.startActivity(getContext(), FrgFriendDetail.class,
						TitleAct.class, "id", obj.userId, "type", 0);
			}
		});
		return convertView;
	}

}
