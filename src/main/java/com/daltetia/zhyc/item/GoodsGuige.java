/*
 * Spec picker row for a goods page, bound by set and opened either by a tap or by a receiver that
 * is registered only while the row is attached to a window. The chosen spec and count live in F's
 * static fields. The row's label and the dialog's preselected spec therefore reflect whatever any
 * earlier pick stored there, not only picks made for this goods.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.util.CartAddBack;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MScGoods;
import com.daltetia.zhyc.proto.MScPriceList;

/**
 * Spec row of a goods page. Tapping it, or the "ShowGuiGe" broadcast of the goods page's add (type
 * 1) and buy (type 2) buttons, opens a picker of the goods' priced specs and a quantity. Confirming
 * fills F.GuiGeId, F.GuiGeInfo and F.Num, then adds to the cart or goes to the order for types 1
 * and 2.
 */
public class GoodsGuige extends BaseItem {
	public TextView tv_guige;
	private MScGoods goods;
	/**
	 * Prevents a second registration when the view is attached again, and prevents unregistering a
	 * receiver that was never registered.
	 */
	private boolean registered;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_guige, null);
		convertView.setTag(new GoodsGuige(convertView));
		return convertView;
	}

	public GoodsGuige(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		tv_guige = (TextView) findViewById(R.id.tv_guige);
		contentview.setOnClickListener(this);
		contentview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				if (registered)
					return;
				IntentFilter filter = new IntentFilter("ShowGuiGe");
				// Android 13 (API 33) added the exported flag for receivers registered at runtime;
				// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
				if (Build.VERSION.SDK_INT >= 33)
					context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
				else
					context.registerReceiver(receiver, filter);
				registered = true;
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				if (registered)
					context.unregisterReceiver(receiver);
				registered = false;
			}
		});
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context c, Intent intent) {
			// The row's context is cast to Activity here. If that activity is finishing or
			// destroyed, the receiver unregisters itself instead of opening a dialog on a dead
			// window.
			Activity activity = (Activity) context;
			if (activity.isFinishing() || activity.isDestroyed()) {
				context.unregisterReceiver(this);
				registered = false;
			} else if (goods != null)
				showDialog(intent.getIntExtra("type", 0));
		}
	};

	public void set(MScGoods item) {
		goods = item;
		// The label shows the globally stored spec, not one tied to this goods, and falls back to
		// the prompt while GuiGeId is empty.
		tv_guige.setText(F.GuiGeId.isEmpty() ? "请选择规格" : F.GuiGeInfo);
	}

	@Override
	public void onClick(View v) {
		showDialog(0);
	}

	private void showDialog(final int type) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_num, null);
		final RadioGroup specs = new RadioGroup(context);
		specs.setPadding(24, 12, 24, 0);
		for (int i = 0; i < goods.pl.size(); i++) {
			MScPriceList pl = goods.pl.get(i);
			RadioButton rb = new RadioButton(context);
			// Position i gets id i + 1, and the confirm handler reads goods.pl at id - 1; for
			// example, the third spec has id 3 and is read back as goods.pl.get(2).
			rb.setId(i + 1);
			rb.setText(pl.sns + "  ￥" + pl.price);
			specs.addView(rb);
			// Preselects the spec whose id equals the stored F.GuiGeId, so reopening the dialog
			// shows the earlier choice. If no spec matches, nothing is checked.
			if (pl.id.equals(F.GuiGeId))
				specs.check(rb.getId());
		}
		((ViewGroup) view).addView(specs, 0);
		final TextView tv_buy_num = (TextView) view.findViewById(R.id.tv_buy_num);
		view.findViewById(R.id.lin_jia).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int num = Integer.parseInt(tv_buy_num.getText().toString());
				// A max of 0 means no limit. Otherwise the count stops at max: with max 3, a
				// display of 3 stays 3 and the tap only shows a toast.
				if (goods.max != 0 && num >= goods.max)
					Helper.toast("已超限购量", context);
				else
					tv_buy_num.setText(num + 1 + "");
			}
		});
		view.findViewById(R.id.lin_jian).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int num = Integer.parseInt(tv_buy_num.getText().toString());
				if (num > 1)
					tv_buy_num.setText(num - 1 + "");
			}
		});
		final Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.setCanceledOnTouchOutside(true);
		((Button) view.findViewById(R.id.btn_queding)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// RadioGroup returns -1 when nothing is checked, which happens when no spec
				// matched F.GuiGeId and the user picked none.
				if (specs.getCheckedRadioButtonId() == -1) {
					Helper.toast("请选择规格", context);
					return;
				}
				MScPriceList pl = goods.pl.get(specs.getCheckedRadioButtonId() - 1);
				F.GuiGeId = pl.id;
				F.GuiGeInfo = pl.sns;
				F.Num = tv_buy_num.getText().toString();
				tv_guige.setText(F.GuiGeInfo);
				dialog.dismiss();
				if (type == 1) {
					// Type 1 adds the stored spec and count to the cart. On error 0 it shows a
					// toast and sends 100 to handlers registered as FrgGoodsDetail; any other
					// result gets no message here.
					com.daltetia.shoppingcar.F.addShopCart(context, goods.id, Integer.parseInt(F.Num), F.GuiGeInfo,
							F.GuiGeId, new CartAddBack() {
								@Override
								public void onCartAddBack(Son son) {
									if (son.getError() == 0) {
										Helper.toast("添加购物车成功", context);
										Frame.HANDLES.sentAll("FrgGoodsDetail", 100, "");
									}
								}
							});
				} else if (type == 2) {
					// Type 2 opens order confirmation with the goods id, spec text, spec id and
					// count as extras. Type 0, from a direct tap on the row, only records the
					// choice.
					Intent intent = new Intent(context, ConfirmOrderAct.class);
					intent.putExtra("goods", goods.id);
					intent.putExtra("guige", F.GuiGeInfo);
					intent.putExtra("guigeId", F.GuiGeId);
					intent.putExtra("goodNum", F.Num);
					context.startActivity(intent);
				}
			}
		});
		dialog.show();
	}
}
