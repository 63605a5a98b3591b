/*
 * Turns each page of the order response into OrderCard rows and handles the per-order actions:
 * cancel, confirm receipt and view codes. The ids of checked orders are kept in this formatter,
 * not in the cards, and every page rebuilds its row models from that set. select() is the one
 * place that changes both the set and a row's flag, and it reports the order's price and id to
 * OrderListFragment. Paging stops once a page returns fewer than 10 orders.
 */
package com.daltetia.shoppingcar.dataformat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.CouponCodeList;
import com.daltetia.shoppingcar.view.ModelDaTa;
import com.daltetia.shoppingcar.view.ModelHasCheck;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MOrderGoods;
import com.daltetia.zhyc.proto.MOrderList;
import com.daltetia.zhyc.proto.MOrderMini;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 我的订单。state为1时待付款订单可勾选，勾选/取消发OrderListFragment 1002/1003（ModelDaTa），
 * 取消订单、确认收货成功后发100重新加载；勾选状态在重新加载后保留
 */
public class OrderListDataFormat implements DataFormat {
	/**
	 * Label per order state, with index 0 unused; a state outside 1 to 5 shows no label.
	 */
	private static final String[] STATES = { "", "待付款", "待发货", "待收货", "已完成", "已取消" };
	private int state;
	/**
	 * Row count of the last page; it starts at 0, so hasNext is false before any page loads.
	 */
	private int size;
	/**
	 * A set, so checking an id twice keeps one entry, and removing an absent id changes nothing.
	 */
	private Set<String> checked = new HashSet<String>();

	public OrderListDataFormat(int state) {
		this.state = state;
	}

	@Override
	public boolean hasNext() {
		// 10 or more rows may mean another page; e.g. 7 rows ends paging.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		List<MOrderMini> list = ((MOrderList) son.getBuild()).order;
		size = list.size();
		List<Card<?>> cards = new ArrayList<Card<?>>();
		for (MOrderMini order : list) {
			ModelHasCheck m = new ModelHasCheck();
			m.setmMOrderMini(order);
			// ModelHasCheck objects are new for every page, so the check comes back from the id
			// set.
			m.setCheck(checked.contains(order.id));
			cards.add(new OrderCard(m));
		}
		return new CardAdapter(context, cards);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

	/**
	 * Keeps the row flag, the id set and the fragment's total in step: 1002 goes out on check and
	 * 1003 on uncheck, each carrying the order price as a double and the id.
	 */
	private void select(ModelHasCheck m, boolean check) {
		MOrderMini order = m.getmMOrderMini();
		m.setCheck(check);
		if (check)
			checked.add(order.id);
		else
			checked.remove(order.id);
		Frame.HANDLES.sentAll("OrderListFragment", check ? 1002 : 1003,
				new ModelDaTa(Double.valueOf(order.price), order.id));
	}

	/**
	 * Inner class, so it reads the formatter's state and shares its id set and select().
	 */
	private class OrderCard extends Card<ModelHasCheck> {
		private Context context;
		/**
		 * Toast text kept from the confirmed action until MUpdateOrder runs.
		 */
		private String done;

		OrderCard(ModelHasCheck m) {
			type = 9007;
			setData(m);
		}

		@Override
		public View getView(final Context context, View contentView) {
			// Kept for the confirm dialog and the reply toast, which run after getView returns.
			this.context = context;
			if (contentView == null)
				contentView = View.inflate(context, R.layout.item_order_list, null);
			final ModelHasCheck m = getData();
			final MOrderMini order = m.getmMOrderMini();
			final CheckBox cb = (CheckBox) contentView.findViewById(R.id.orderlist_cb);
			// The box shows only when both the formatter's state and the order's state are 1;
			// other rows keep their flag but hide it.
			cb.setVisibility(state == 1 && order.state == 1 ? View.VISIBLE : View.GONE);
			cb.setChecked(m.isCheck());
			// The box's state after the tap is the wanted check, so select follows the box.
			cb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					select(m, cb.isChecked());
				}
			});
			((TextView) contentView.findViewById(R.id.orderlist_tvstore)).setText(order.storeName);
			((TextView) contentView.findViewById(R.id.orderlist_tvstate)).setText(
					order.state > 0 && order.state < STATES.length ? STATES[order.state] : "");
			LinearLayout ll_goods = (LinearLayout) contentView.findViewById(R.id.orderlist_llgoods);
			// Cleared first because a reused row still holds the goods of the order it showed
			// before.
			ll_goods.removeAllViews();
			for (MOrderGoods goods : order.detail) {
				View g = View.inflate(context, R.layout.item_order_goods, null);
				((MImageView) g.findViewById(R.id.ordergoods_img)).setObj(goods.img);
				((TextView) g.findViewById(R.id.ordergoods_tvtitle)).setText(goods.title);
				((TextView) g.findViewById(R.id.ordergoods_tvinfo)).setText(goods.info);
				((TextView) g.findViewById(R.id.ordergoods_tvprice)).setText("￥" + goods.price + "\n×" + goods.num);
				ll_goods.addView(g);
			}
			((TextView) contentView.findViewById(R.id.orderlist_tvtotal)).setText("共" + order.total + "件商品  合计：￥"
					+ order.price + "（含运费￥" + order.expressPrice + "）");
			View tv_code = contentView.findViewById(R.id.orderlist_tvcode);
			// Codes show for mode 1 orders in states 2 to 4.
			tv_code.setVisibility(order.mode == 1 && order.state > 1 && order.state < 5 ? View.VISIBLE : View.GONE);
			tv_code.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					context.startActivity(new Intent(context, CouponCodeList.class).putExtra("ids", order.id));
				}
			});
			// Cancel shows only for state 1 and confirm receipt only for state 3, so no order
			// shows both.
			View tv_cancel = contentView.findViewById(R.id.orderlist_tvcancel);
			tv_cancel.setVisibility(order.state == 1 ? View.VISIBLE : View.GONE);
			tv_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					update(m, 1, "确定取消该订单吗？", "订单已取消");
				}
			});
			View tv_confirm = contentView.findViewById(R.id.orderlist_tvconfirm);
			tv_confirm.setVisibility(order.state == 3 ? View.VISIBLE : View.GONE);
			tv_confirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					update(m, 2, "确认已收到商品吗？", "已确认收货");
				}
			});
			return contentView;
		}

		/** type 1:取消订单 2:确认收货 */
		private void update(final ModelHasCheck m, final int type, String ask, final String done) {
			new AlertDialog.Builder(context).setMessage(ask).setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// A checked order is unchecked first, so its id leaves the set and the
					// fragment is sent 1003 before the request.
					if (m.isCheck())
						select(m, false);
					// Stored on the card because the reply handler receives only the Son.
					OrderCard.this.done = done;
					// The action type goes as a double with the order id, and "MUpdateOrder" names
					// the method below that takes the reply.
					ApisFactory.getApiMUpdateOrder().load(context, OrderCard.this, "MUpdateOrder", (double) type,
							m.getmMOrderMini().id);
				}
			}).setNegativeButton("取消", null).show();
		}

		/**
		 * Shows the saved text, then sends 100 to the fragment; the rebuilt rows take their checks
		 * from the id set.
		 */
		public void MUpdateOrder(Son son) {
			Helper.toast(done, context);
			Frame.HANDLES.sentAll("OrderListFragment", 100, null);
		}
	}
}
