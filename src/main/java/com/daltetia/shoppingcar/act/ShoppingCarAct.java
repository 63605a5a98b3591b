/*
 * Shows the cart as a fragment with goods grouped by store. A set of ticked goods ids survives
 * reloads. Every change to quantity, spec or deletion goes to the server, and its callback calls
 * load, which rebuilds the rows. refresh recalculates the total and the select-all box from carts
 * and checked. CartCard rows read and change those same fields, then call refresh.
 */
package com.daltetia.shoppingcar.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MCart;
import com.daltetia.zhyc.proto.MScGoods;
import com.daltetia.zhyc.proto.MShoppingCart;
import com.daltetia.zhyc.proto.MShoppingCartList;
import com.daltetia.zhyc.proto.apis.ApiMMyShopCart;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 购物车（由NoTitleAct承载的Fragment）：按店铺列出商品，修改数量、规格，删除，勾选结算。
 * 下单后ConfirmOrderAct发来2，重新加载
 */
public class ShoppingCarAct extends MFragment {
	private ListView mlistv;
	private View tv_empty;
	private CheckBox cb_all;
	private TextView tv_heji;
	/**
	 * Replaced with the server's list on every load.
	 */
	private List<MShoppingCart> carts = new ArrayList<MShoppingCart>();
	/**
	 * Ids of the goods ticked for checkout. After each load, only ids that are present and
	 * selectable are kept.
	 */
	private Set<String> checked = new HashSet<String>();
	/**
	 * The goods whose spec line was tapped last. It is read when a spec is picked in GoodsDetail's
	 * dialog.
	 */
	private MCart snCart;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("ShoppingCarAct");
		setContentView(R.layout.frg_shopping_car);
		ItemCartHeadLayout head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("购物车");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mlistv = (ListView) findViewById(R.id.shoppingcar_listv);
		tv_empty = findViewById(R.id.shoppingcar_tvempty);
		tv_heji = (TextView) findViewById(R.id.shoppingcar_tvheji);
		cb_all = (CheckBox) findViewById(R.id.shoppingcar_cball);
		// A click listener is used instead of a checked-change listener, so refresh calling
		// setChecked does not trigger it again.
		cb_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for (MShoppingCart cart : carts)
					check(cart.goods, cb_all.isChecked());
				refresh();
			}
		});
		findViewById(R.id.shoppingcar_btnjiesuan).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (checked.isEmpty()) {
					Helper.toast("请选择要结算的商品", getActivity());
					return;
				}
				// Ids are joined with commas, for example {"12","15"} becomes "12,15". A HashSet
				// gives no fixed order.
				startActivity(new Intent(getActivity(), ConfirmOrderAct.class).putExtra("ids",
						TextUtils.join(",", checked)));
			}
		});
		load();
	}

	private void load() {
		// The response arrives in MMyShopCart.
		new ApiMMyShopCart().load(getActivity(), this, "MMyShopCart");
	}

	public void MMyShopCart(Son son) {
		carts = ((MShoppingCartList) son.getBuild()).cart;
		Set<String> ids = new HashSet<String>();
		List<Card<?>> cards = new ArrayList<Card<?>>();
		for (MShoppingCart cart : carts)
			for (MCart goods : cart.goods) {
				cards.add(new CartCard(cart, goods));
				if (selectable(goods))
					ids.add(goods.id);
			}
		// Removes ticks for goods that were deleted or can no longer be selected, and keeps the
		// rest. For example, ticked {a,b} with a deleted leaves {b}.
		checked.retainAll(ids);
		mlistv.setAdapter(new CardAdapter(getActivity(), cards));
		tv_empty.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
		refresh();
	}

	private static boolean selectable(MCart goods) {
		// Only goods that still exist (isExist 1) with type 0 can be ticked. The row labels the
		// others as invalid or out of stock.
		return goods.isExist == 1 && goods.type == 0;
	}

	/**
	 * Unticking removes every id in the group; ticking adds only the selectable ones.
	 */
	private void check(List<MCart> goods, boolean check) {
		for (MCart g : goods)
			if (!check)
				checked.remove(g.id);
			else if (selectable(g))
				checked.add(g.id);
	}

	/**
	 * Returns true only when the group has at least one selectable item and all of them are
	 * ticked. A store with only invalid goods, or an empty cart, gives false.
	 */
	private boolean allChecked(List<MCart> goods) {
		boolean any = false;
		for (MCart g : goods)
			if (selectable(g)) {
				any = true;
				if (!checked.contains(g.id))
					return false;
			}
		return any;
	}

	private void refresh() {
		double total = 0;
		List<MCart> all = new ArrayList<MCart>();
		for (MShoppingCart cart : carts)
			for (MCart goods : cart.goods) {
				all.add(goods);
				if (checked.contains(goods.id))
					total += Double.valueOf(goods.nowPrice) * goods.num;
			}
		tv_heji.setText("合计：￥" + Math.round(total * 100) / 100.0);
		cb_all.setChecked(allChecked(all));
		// The adapter is null until the first load arrives, for example when select-all is tapped
		// early. Redrawing makes each row read checked again.
		if (mlistv.getAdapter() != null)
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
	}

	private void edit(MCart goods, int num) {
		// The new quantity is sent as a double, and the answer arrives in MEditShopCart.
		ApisFactory.getApiMEditShopCart().load(getActivity(), this, "MEditShopCart", goods.id, (double) num);
	}

	public void MEditShopCart(Son son) {
		changed();
	}

	public void MDelShopCart(Son son) {
		Helper.toast("删除成功", getActivity());
		changed();
	}

	private void changed() {
		load();
		// Message 100 tells any goods detail screen that the cart has changed.
		Frame.HANDLES.sentAll("FrgGoodsDetail", 100, null);
	}

	/**
	 * Callback for the MGoodsDetail request started from a spec line. Each entry in goods.pl is
	 * offered as "spec  ￥price", and the chosen spec's id is sent for the cart row held in snCart.
	 */
	public void GoodsDetail(final MScGoods goods, Son son) {
		if (goods.pl.isEmpty()) {
			Helper.toast("该商品没有可选规格", getActivity());
			return;
		}
		String[] items = new String[goods.pl.size()];
		for (int i = 0; i < items.length; i++)
			items[i] = goods.pl.get(i).sns + "  ￥" + goods.pl.get(i).price;
		new AlertDialog.Builder(getActivity()).setTitle("选择规格").setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Uses snCart as it is at the moment of the pick. If another spec line was tapped
				// after this dialog's request was sent, that row is the one changed.
				ApisFactory.getApiMEditShopCartSn().load(getActivity(), ShoppingCarAct.this, "MEditShopCartSn",
						snCart.id, goods.pl.get(which).id);
			}
		}).show();
	}

	public void MEditShopCartSn(Son son) {
		load();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		// Every code other than 2 is ignored.
		if (what == 2)
			load();
	}

	/** 购物车中的一件商品，店铺第一件显示店铺 */
	private class CartCard extends Card<MCart> {
		/**
		 * The store group this row belongs to, used for the store header and the store checkbox.
		 */
		private MShoppingCart cart;

		CartCard(MShoppingCart cart, MCart goods) {
			type = 9006;
			this.cart = cart;
			setData(goods);
		}

		@Override
		public View getView(android.content.Context context, View contentView) {
			if (contentView == null)
				contentView = View.inflate(context, R.layout.item_shopping_car, null);
			final MCart goods = getData();
			final CheckBox cb_store = (CheckBox) contentView.findViewById(R.id.shopcar_cbstore);
			// The store header shows only on the group's first goods, checked by reference.
			cb_store.setVisibility(cart.goods.get(0) == goods ? View.VISIBLE : View.GONE);
			cb_store.setText(cart.storeName);
			// The store box is worked out again on every bind from the group's ticks.
			cb_store.setChecked(allChecked(cart.goods));
			cb_store.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					check(cart.goods, cb_store.isChecked());
					refresh();
				}
			});
			final CheckBox cb = (CheckBox) contentView.findViewById(R.id.shopcar_cb);
			// Goods that cannot be selected get a disabled checkbox, so they are never added by
			// hand.
			cb.setEnabled(selectable(goods));
			cb.setChecked(checked.contains(goods.id));
			cb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (cb.isChecked())
						checked.add(goods.id);
					else
						checked.remove(goods.id);
					refresh();
				}
			});
			((MImageView) contentView.findViewById(R.id.shopcar_img)).setObj(goods.img);
			((TextView) contentView.findViewById(R.id.shopcar_tvtitle)).setText(goods.title);
			TextView tv_info = (TextView) contentView.findViewById(R.id.shopcar_tvinfo);
			tv_info.setVisibility(TextUtils.isEmpty(goods.info) ? View.GONE : View.VISIBLE);
			tv_info.setText("规格：" + goods.info + " ▼");
			tv_info.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					snCart = goods;
					ApisFactory.getApiMGoodsDetail().load(getActivity(), ShoppingCarAct.this, "GoodsDetail", goods.goodsId);
				}
			});
			TextView tv_state = (TextView) contentView.findViewById(R.id.shopcar_tvstate);
			tv_state.setVisibility(selectable(goods) ? View.GONE : View.VISIBLE);
			// Only visible for goods that cannot be selected. If isExist is not 1, it shows as
			// invalid; otherwise the item exists but its type is not 0, and it shows as low stock.
			tv_state.setText(goods.isExist != 1 ? "商品已失效" : "库存不足");
			((TextView) contentView.findViewById(R.id.shopcar_tvprice)).setText("￥" + goods.nowPrice);
			((TextView) contentView.findViewById(R.id.shopcar_tvnum)).setText(goods.num + "");
			contentView.findViewById(R.id.shopcar_tvjian).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Minus stops at 1. Removing an item is only possible with the delete button.
					if (goods.num > 1)
						edit(goods, goods.num - 1);
				}
			});
			contentView.findViewById(R.id.shopcar_tvjia).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A max of 0 or less means no limit. With max 3 and num 3, a toast is shown
					// instead of a request.
					if (goods.max > 0 && goods.num >= goods.max)
						Helper.toast("已超限购量", getActivity());
					else
						edit(goods, goods.num + 1);
				}
			});
			contentView.findViewById(R.id.shopcar_tvdel).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new AlertDialog.Builder(getActivity()).setMessage("确定删除该商品吗？")
							.setPositiveButton("删除", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									ApisFactory.getApiMDelShopCart().load(getActivity(), ShoppingCarAct.this,
											"MDelShopCart", goods.id);
								}
							}).setNegativeButton("取消", null).show();
				}
			});
			return contentView;
		}
	}
}
