/*
 * Shows the delivery address row on the order confirmation list, or a prompt to add one, and opens
 * DeliveryAddressAct with "choose" set to true on any tap. setAddressinfo stores a new address and
 * marks it set in one call.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.adapter.Card;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.zhyc.proto.MUserAddress;

/**
 * 确认订单的收货地址，点击选择地址
 */
public class OrderAddressCard extends Card<MUserAddress> {
	private int addressStatus;// 0:无地址 1:已设置

	public OrderAddressCard(MUserAddress info, int status) {
		type = 9002;
		setData(info);
		addressStatus = status;
	}

	@Override
	public View getView(final Context context, View contentView) {
		if (contentView == null)
			contentView = View.inflate(context, R.layout.item_order_address, null);
		TextView tv_name = (TextView) contentView.findViewById(R.id.orderaddress_tvname);
		TextView tv_address = (TextView) contentView.findViewById(R.id.orderaddress_tvaddress);
		MUserAddress info = getData();
		// Status 1 with null data still shows the prompt, so both the status and the data must be
		// set.
		if (addressStatus == 1 && info != null) {
			tv_name.setText("收货人：" + info.name + "  " + info.phone);
			// Area and street are joined with no separator.
			tv_address.setText("收货地址：" + info.area + info.address);
			tv_address.setVisibility(View.VISIBLE);
		} else {
			tv_name.setText("请添加收货地址");
			tv_address.setVisibility(View.GONE);
		}
		// Set again on each bind, so a reused row also opens the address list.
		contentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivity(new Intent(context, DeliveryAddressAct.class).putExtra("choose", true));
			}
		});
		return contentView;
	}

	public int getAddressStatus() {
		return addressStatus;
	}

	public void setAddressStatus(int addressStatus) {
		this.addressStatus = addressStatus;
	}

	public void setAddressinfo(MUserAddress info) {
		setData(info);
		addressStatus = 1;
	}
}
