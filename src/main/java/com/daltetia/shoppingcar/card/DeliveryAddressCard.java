/*
 * Binds one address row and connects its clickable views so each one sends a code with this card
 * to the "DeliveryAddressActivity" handler id. The activity then calls getData to find the
 * address.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.shoppingcar.R;
import com.daltetia.zhyc.proto.MUserAddress;

/**
 * 收货地址列表的一行，操作发给DeliveryAddressAct：1 选中 2 设为默认 3 编辑 4 删除
 */
public class DeliveryAddressCard extends Card<MUserAddress> {

	public DeliveryAddressCard(MUserAddress info) {
		type = 9003;
		setData(info);
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = View.inflate(context, R.layout.item_delivery_address, null);
		MUserAddress info = getData();
		((TextView) contentView.findViewById(R.id.address_tvname)).setText(info.name + "  " + info.phone);
		((TextView) contentView.findViewById(R.id.address_tvaddress)).setText(info.area + info.address);
		TextView tv_default = (TextView) contentView.findViewById(R.id.address_tvdefault);
		tv_default.setText(info.isDefault == 1 ? "默认地址" : "设为默认");
		tv_default.setTextColor(info.isDefault == 1 ? 0xFFE8453C : 0xFF1E88E5);
		// The whole row sends 1. The activity only acts on it in choose mode.
		send(contentView, 1);
		// An address that is already the default gets 0, so its label cannot be tapped and it
		// cannot be set as default again.
		send(tv_default, info.isDefault == 1 ? 0 : 2);
		send(contentView.findViewById(R.id.address_tvedit), 3);
		send(contentView.findViewById(R.id.address_tvdel), 4);
		return contentView;
	}

	private void send(View v, final int what) {
		// Listeners are rebuilt on each bind, so a recycled view always sends the current card.
		v.setOnClickListener(what == 0 ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Frame.HANDLES.sentAll("DeliveryAddressAct", what, DeliveryAddressCard.this);
			}
		});
		// setOnClickListener(null) does not turn clickability off, so it is set here for both
		// cases.
		v.setClickable(what != 0);
	}
}
