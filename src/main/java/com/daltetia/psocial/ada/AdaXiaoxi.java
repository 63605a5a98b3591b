/*
 * Binds forum notification rows to Xiaoxi views. Tapping a row starts FraHuiFuPengYouQuan with
 * that notification and its position as Intent extras.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.item.Xiaoxi;
import com.daltetia.zhyc.proto.SForumNotify;

import java.util.List;

public class AdaXiaoxi extends MAdapter<SForumNotify> {

	public AdaXiaoxi(Context context, List<SForumNotify> list) {
		super(context, list);
	}

	@Override
	public View getview(final int position, View convertView, ViewGroup parent) {
		final SForumNotify item = get(position);
		if (convertView == null) {
			convertView = Xiaoxi.getView(getContext(), parent);
		}
		// A recycled view is reused as it is, and its tag is cast to Xiaoxi, so every view passed
		// back here must carry one.
		Xiaoxi mXiaoxi = (Xiaoxi) convertView.getTag();
		mXiaoxi.set(item);
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The extras use the keys "mSForumNotify" and "position", and the screen that is
				// started must read the same keys.
				getContext().startActivity(
						new Intent(getContext(), FraHuiFuPengYouQuan.class)
								.putExtra("mSForumNotify", item).putExtra(
										"position", position));
			}
		});
		return convertView;
	}
}
