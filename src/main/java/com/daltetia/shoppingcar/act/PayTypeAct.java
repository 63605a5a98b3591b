/*
 * Pays for one or more orders with a chosen method. The price from the intent is shown first, then
 * replaced by the amount MBeforePay returns. The pay button sends the ids and the selected code to
 * MToPay. Its callback either closes the screen and notifies the order lists, or stays open with a
 * message so the user can try again.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.PayTypeCard;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MPayMixOrder;
import com.daltetia.zhyc.proto.MRet;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付订单（extras: ids, price, alltotal）。MBeforePay确认应付金额，MToPay经服务器交给外部支付服务，
 * 其结果code为1才算已支付，否则订单保持待付款
 */
public class PayTypeAct extends MActivity {
	/**
	 * Each row holds the code sent to MToPay and its label. The code also serves as the card's
	 * pos.
	 */
	private static final Object[][] TYPES = { { 1, "支付宝" }, { 2, "微信支付" } };
	private final List<PayTypeCard> cards = new ArrayList<PayTypeCard>();
	private ListView mlistv;
	private TextView tv_price, tv_state;
	private String ids;
	/**
	 * Starts at 1, so the first method is already selected when the screen opens.
	 */
	private int payType = 1;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("PayTypeAct");
		setContentView(R.layout.act_pay_type);
		ItemCartHeadLayout head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("支付订单");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ids = getIntent().getStringExtra("ids");
		((TextView) findViewById(R.id.paytype_tvtotal)).setText("订单总额：￥" + getIntent().getStringExtra("alltotal"));
		tv_price = (TextView) findViewById(R.id.paytype_tvprice);
		tv_price.setText("应付金额：￥" + getIntent().getStringExtra("price"));
		tv_state = (TextView) findViewById(R.id.paytype_tvstate);
		for (Object[] t : TYPES) {
			PayTypeCard card = new PayTypeCard((Integer) t[0]);
			card.setStr_paytype((String) t[1]);
			card.setPos((Integer) t[0]);
			// Only the card whose pos equals payType is checked.
			card.setIscheck(card.getPos() == payType);
			cards.add(card);
		}
		mlistv = (ListView) findViewById(R.id.paytype_listv);
		mlistv.setAdapter(new CardAdapter(this, cards));
		mlistv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes the same list the adapter shows. After the change, every card
				// is marked again and the list is redrawn, so exactly one stays checked.
				payType = cards.get(position).getPos();
				for (PayTypeCard card : cards)
					card.setIscheck(card.getPos() == payType);
				((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			}
		});
		findViewById(R.id.paytype_btnpay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears any earlier failure message before each attempt.
				tv_state.setText("");
				ApisFactory.getApiMToPay().load(getActivity(), PayTypeAct.this, "MToPay", ids, (double) payType);
			}
		});
		// Sent once on open, and its answer replaces the amount taken from the intent.
		ApisFactory.getApiMBeforePay().load(this, this, "MBeforePay", ids);
	}

	public void MBeforePay(Son son) {
		tv_price.setText("应付金额：￥" + ((MPayMixOrder) son.getBuild()).price);
	}

	public void MToPay(Son son) {
		// Only code 1 counts as paid. Any other code keeps the screen open, and the button can be
		// pressed again.
		if (((MRet) son.getBuild()).code == 1) {
			Helper.toast("支付成功", this);
			// Message 100 goes to the "OrderListFragment" handler id, which every order tab uses.
			Frame.HANDLES.sentAll("OrderListFragment", 100, null);
			finish();
		} else {
			tv_state.setText("支付未完成，订单仍为待付款");
		}
	}
}
