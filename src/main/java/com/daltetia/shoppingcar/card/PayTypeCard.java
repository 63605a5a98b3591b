/*
 * One payment option row in the shared item_shop_choice layout. The Integer data holds the payment
 * value, while the label, check state and pos are set by the caller; getView reads only
 * str_paytype and ischeck.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mdx.framework.adapter.Card;
import com.daltetia.shoppingcar.R;

/**
 * 支付方式选项（PopShow、PayTypeAct），data为支付方式的值
 */
public class PayTypeCard extends Card<Integer> {
	private String str_paytype;
	/**
	 * Stored for the caller to read back; nothing in this card uses it.
	 */
	private int pos;
	private boolean ischeck;

	public PayTypeCard(Integer payType) {
		type = 9005;
		setData(payType);
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null)
			contentView = View.inflate(context, R.layout.item_shop_choice, null);
		((TextView) contentView.findViewById(R.id.shopchoice_tvname)).setText(str_paytype);
		((CheckBox) contentView.findViewById(R.id.shopchoice_cb)).setChecked(ischeck);
		return contentView;
	}

	public String getStr_paytype() {
		return str_paytype;
	}

	public void setStr_paytype(String str_paytype) {
		this.str_paytype = str_paytype;
	}

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public void setIscheck(boolean ischeck) {
		this.ischeck = ischeck;
	}
}
