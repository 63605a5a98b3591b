/*
 * Adapter that shows each redeem code in the platform's two-line row: the serial with a used or
 * unused marker, and the secret below it.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.proto.MGoodsCode;

import java.util.List;

/**
 * 订单的兑换码列表
 */
public class CouponCodeListAda extends MAdapter<MGoodsCode> {

	public CouponCodeListAda(Context context, List<MGoodsCode> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused, and both text views are set again on every bind.
		if (convertView == null)
			convertView = View.inflate(getContext(), android.R.layout.simple_list_item_2, null);
		// Only state 1 counts as used; every other value shows as unused.
		MGoodsCode item = get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText("兑换码：" + item.serial
				+ (item.state == 1 ? "（已使用）" : "（未使用）"));
		((TextView) convertView.findViewById(android.R.id.text2)).setText("密码：" + item.secret);
		return convertView;
	}
}
