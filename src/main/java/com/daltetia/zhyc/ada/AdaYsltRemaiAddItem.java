/*
 * Shows MFriend records in YsltRemaiAddItem rows and opens FrgFriendDetail inside a TitleAct when
 * a row is tapped. The row is reused when possible, bound through its tag holder, and given a new
 * click listener on every bind.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.frg.FrgFriendDetail;
import com.daltetia.zhyc.item.YsltRemaiAddItem;
import com.daltetia.zhyc.proto.MFriend;

import java.util.List;

public class AdaYsltRemaiAddItem extends MAdapter<MFriend> {

	public AdaYsltRemaiAddItem(Context context, List<MFriend> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MFriend obj = get(position);
		if (convertView == null) {
			convertView = YsltRemaiAddItem.getView(getContext(), parent);
		}
		YsltRemaiAddItem holder = (YsltRemaiAddItem) convertView.getTag();
		holder.set(obj);
		// Setting the listener on every call binds the tap to the record now shown, so a recycled
		// row never opens the friend it showed earlier.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads obj.user.id at tap time, so the record's user must be non-null by then or
				// the tap throws NullPointerException.
				Helper.startActivity(getContext(), FrgFriendDetail.class,
						TitleAct.class, "id", obj.user.id);

			}
		});
		return convertView;
	}

}
