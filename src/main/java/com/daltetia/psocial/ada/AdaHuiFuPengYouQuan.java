/*
 * Turns each reply into a ModelHuiFuPengYouQuan row, reusing recycled rows and rebinding them with
 * the reply and its index.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.model.ModelHuiFuPengYouQuan;
import com.daltetia.zhyc.proto.SReply;

import java.util.List;

/**
 * Replies to a friend-circle entry.
 */
public class AdaHuiFuPengYouQuan extends MAdapter<SReply> {

	public AdaHuiFuPengYouQuan(Context context, List<SReply> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row also gets its index. FraHuiFuPengYouQuan's delete message (2) carries an index
		// back and removes that item from this adapter.
		if (convertView == null) {
			convertView = new ModelHuiFuPengYouQuan(getContext());
		}
		((ModelHuiFuPengYouQuan) convertView).setData(get(position), position);
		return convertView;
	}
}
