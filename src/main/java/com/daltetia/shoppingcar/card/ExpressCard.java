/*
 * Draws one express option as a name beside a check box in the shared item_shop_choice row.
 * Neither value comes from the MExpress data: the caller sets both through setStr_express and
 * setIschecked before the list draws.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mdx.framework.adapter.Card;
import com.daltetia.shoppingcar.R;
import com.daltetia.zhyc.proto.MExpress;

/**
 * 配送方式选项（PopShow）
 */
public class ExpressCard extends Card<MExpress> {
	private String str_express;
	private boolean ischecked;

	public ExpressCard(MExpress info) {
		type = 9004;
		setData(info);
	}

	@Override
	public View getView(Context context, View contentView) {
		// A row is inflated only when none is offered for reuse; a reused row has its text and box
		// overwritten from this card's fields.
		if (contentView == null)
			contentView = View.inflate(context, R.layout.item_shop_choice, null);
		((TextView) contentView.findViewById(R.id.shopchoice_tvname)).setText(str_express);
		((CheckBox) contentView.findViewById(R.id.shopchoice_cb)).setChecked(ischecked);
		return contentView;
	}

	public String getStr_express() {
		return str_express;
	}

	public void setStr_express(String str_express) {
		this.str_express = str_express;
	}

	public void setIschecked(boolean ischecked) {
		this.ischecked = ischecked;
	}
}
