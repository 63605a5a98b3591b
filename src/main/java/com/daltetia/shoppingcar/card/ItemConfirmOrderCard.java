/*
 * Draws one store's block on the order confirmation list and holds the buyer's choices for that
 * store: express, payment type, delivery time and note. The screen pushes prices, express options
 * and the single-buy flag in through setters and reads the choices back through getters. The card
 * never changes a quantity itself; it sends the new value to ConfirmOrderAct, which redraws the
 * card. Express and payment are picked in a PopShow dialog fed through the static F.listPaytype
 * and F.listExpress. The delivery time is picked with two AlertDialogs and stored on the card
 * directly.
 */
package com.daltetia.shoppingcar.card;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.view.PopShow;
import com.daltetia.zhyc.proto.MCart;
import com.daltetia.zhyc.proto.MCoupon;
import com.daltetia.zhyc.proto.MExpress;
import com.daltetia.zhyc.proto.MExpressShortTime;
import com.daltetia.zhyc.proto.MExpressTime;
import com.daltetia.zhyc.proto.MShoppingCart;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单中一个店铺的商品、配送方式、配送时间、支付方式、优惠券、留言和小计。
 * 数量变化发ConfirmOrderAct 3000，弹出选择前发1008收起键盘
 */
public class ItemConfirmOrderCard extends Card<MShoppingCart> {
	/**
	 * str_paytype and time start empty, so the equals() calls in pop and getView do not meet null
	 * unless a caller passes null; str_express and str_liuyan may stay null until set.
	 */
	private String str_paytype = "", str_express, str_liuyan, expressId = "", time = "";
	private boolean buysingle;
	private List<MExpress> listExpressBuilders = new ArrayList<MExpress>();
	/**
	 * Must not be null, because getView unboxes both to build the subtotal, rounded to cents: 0.1
	 * + 0.2 gives 0.30000000000000004, times 100 rounds to 30, shown as 0.3.
	 */
	private Double goodsTotal = 0.0, expressprice = 0.0;

	public ItemConfirmOrderCard(MShoppingCart cart) {
		type = 9001;
		setData(cart);
	}

	@Override
	public View getView(final Context context, View contentView) {
		if (contentView == null) {
			contentView = View.inflate(context, R.layout.item_confirm_order, null);
			// The watcher is added once per inflated view, but the view is reused across cards, so
			// it looks up the card through the view's tag each time instead of capturing this
			// card.
			final View view = contentView;
			((EditText) contentView.findViewById(R.id.confirm_etliuyan)).addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					((ItemConfirmOrderCard) view.getTag()).str_liuyan = s.toString();
				}
			});
		}
		// Runs on every bind, before the note's setText further down; that setText fires the
		// watcher, which must then write into this card.
		contentView.setTag(this);
		MShoppingCart cart = getData();
		((TextView) contentView.findViewById(R.id.confirm_tvstore)).setText(cart.storeName);
		LinearLayout ll_goods = (LinearLayout) contentView.findViewById(R.id.confirm_llgoods);
		// Cleared first because a reused view still holds the goods rows of the card it showed
		// before.
		ll_goods.removeAllViews();
		for (MCart goods : cart.goods) {
			View g = View.inflate(context, R.layout.item_order_goods, null);
			((MImageView) g.findViewById(R.id.ordergoods_img)).setObj(goods.img);
			((TextView) g.findViewById(R.id.ordergoods_tvtitle)).setText(goods.title);
			((TextView) g.findViewById(R.id.ordergoods_tvinfo)).setText(goods.info);
			((TextView) g.findViewById(R.id.ordergoods_tvprice)).setText("￥" + goods.nowPrice + "\n×" + goods.num);
			ll_goods.addView(g);
		}
		// The quantity stepper shows only in single-buy mode with at least one item, and it then
		// acts on the first item alone.
		contentView.findViewById(R.id.confirm_llnum).setVisibility(
				buysingle && cart.goods.size() > 0 ? View.VISIBLE : View.GONE);
		if (buysingle && cart.goods.size() > 0) {
			// The listeners read num when clicked, so each sends one step from the current value,
			// e.g. num 3 sends "2" or "4".
			final MCart goods = cart.goods.get(0);
			((TextView) contentView.findViewById(R.id.confirm_tvnum)).setText(goods.num + "");
			contentView.findViewById(R.id.confirm_tvjian).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With num at 1 the minus click does nothing, so no value below 1 is sent.
					if (goods.num > 1)
						Frame.HANDLES.sentAll("ConfirmOrderAct", 3000, (goods.num - 1) + "");
				}
			});
			contentView.findViewById(R.id.confirm_tvjia).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A max of 0 or less means no cap; with max 5, num 5 only shows a toast, while
					// num 4 sends "5".
					if (goods.max > 0 && goods.num >= goods.max)
						Helper.toast("已超限购量", context);
					else
						Frame.HANDLES.sentAll("ConfirmOrderAct", 3000, (goods.num + 1) + "");
				}
			});
		}
		TextView tv_express = (TextView) contentView.findViewById(R.id.confirm_tvexpress);
		tv_express.setText("配送方式：" + (TextUtils.isEmpty(str_express) ? "请选择" : str_express));
		tv_express.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop(context, "express");
			}
		});
		final TextView tv_time = (TextView) contentView.findViewById(R.id.confirm_tvtime);
		// isTime 0 hides the time row; any other value shows it.
		tv_time.setVisibility(cart.isTime == 0 ? View.GONE : View.VISIBLE);
		tv_time.setText("配送时间：" + (time.equals("") ? "请选择" : time));
		tv_time.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickTime(context, tv_time);
			}
		});
		TextView tv_paytype = (TextView) contentView.findViewById(R.id.confirm_tvpaytype);
		tv_paytype.setText("支付方式：" + str_paytype);
		tv_paytype.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop(context, "paytype");
			}
		});
		MCoupon coupon = cart.coupon;
		TextView tv_coupon = (TextView) contentView.findViewById(R.id.confirm_tvcoupon);
		tv_coupon.setVisibility(coupon == null || TextUtils.isEmpty(coupon.id) ? View.GONE : View.VISIBLE);
		// The text is set whenever a coupon exists, even if the row is hidden: type 1 reads
		// 满<full>减<value>, any other type reads <value>元.
		if (coupon != null)
			tv_coupon.setText("优惠券：" + (coupon.type == 1 ? "满" + coupon.full + "减" + coupon.value : coupon.value + "元"));
		((EditText) contentView.findViewById(R.id.confirm_etliuyan)).setText(str_liuyan);
		((TextView) contentView.findViewById(R.id.confirm_tvtotal)).setText("小计：￥" + Math.round((goodsTotal + expressprice) * 100) / 100.0);
		return contentView;
	}

	/**
	 * Shares this card's payment types and express list with PopShow through static fields of F.
	 * PopShow gets 1 when the current payment is 在线支付 and 2 otherwise, plus which choice to show
	 * and the dialog to close.
	 */
	private void pop(Context context, String status) {
		Frame.HANDLES.sentAll("ConfirmOrderAct", 1008, null);
		F.listPaytype = getData().payType;
		F.listExpress = listExpressBuilders;
		// PopShow keeps its controller in the returned view's tag, which receives the settings
		// below.
		View view = PopShow.getView(context, null);
		Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(view);
		((PopShow) view.getTag()).set(str_paytype.equals("在线支付") ? 1 : 2, status, dialog, null);
		dialog.show();
	}

	/** 先选日期，再选该日的时间段 */
	private void pickTime(final Context context, final TextView tv_time) {
		final MExpressTime expressTime = getData().time;
		// Without time data or days, no dialog opens.
		if (expressTime == null || expressTime.day.isEmpty())
			return;
		// Every day is offered the same slots, each labelled begin-end, e.g. 09:00 and 11:00 give
		// 09:00-11:00.
		final String[] days = expressTime.day.toArray(new String[0]);
		final String[] slots = new String[expressTime.time.size()];
		for (int i = 0; i < slots.length; i++) {
			MExpressShortTime t = expressTime.time.get(i);
			slots[i] = t.beginTime + "-" + t.endTime;
		}
		new AlertDialog.Builder(context).setTitle("选择配送日期").setItems(days, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, final int day) {
				// With no slots, choosing a day alone sets the time.
				if (slots.length == 0) {
					setTime(tv_time, days[day]);
					return;
				}
				new AlertDialog.Builder(context).setTitle("选择配送时间").setItems(slots, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int slot) {
						// time becomes the day, a space and the slot label.
						setTime(tv_time, days[day] + " " + slots[slot]);
					}
				}).show();
			}
		}).show();
	}

	private void setTime(TextView tv_time, String time) {
		// The label is set directly because nothing here redraws the card after a dialog choice.
		this.time = time;
		tv_time.setText("配送时间：" + time);
	}

	/**
	 * Null until the buyer types; the note watcher is the only writer.
	 */
	public String getStr_liuyan() {
		return str_liuyan;
	}

	public String getStr_paytype() {
		return str_paytype;
	}

	public void setStr_paytype(String str_paytype) {
		this.str_paytype = str_paytype;
	}

	public void setStr_express(String str_express) {
		this.str_express = str_express;
	}

	public String getExpressId() {
		return expressId;
	}

	public void setExpressId(String expressId) {
		this.expressId = expressId;
	}

	public void setExpressprice(Double expressprice) {
		this.expressprice = expressprice;
	}

	public void setGoodsTotal(Double goodsTotal) {
		this.goodsTotal = goodsTotal;
	}

	public void setBuysingle(boolean buysingle) {
		this.buysingle = buysingle;
	}

	/**
	 * Stored by reference and later handed to PopShow through F.listExpress.
	 */
	public void setListExpressBuilders(List<MExpress> listExpressBuilders) {
		this.listExpressBuilders = listExpressBuilders;
	}

	public MShoppingCart getCart() {
		return getData();
	}

	/**
	 * Empty until chosen; otherwise a day, or a day followed by a slot.
	 */
	public String getTime() {
		return time;
	}
}
