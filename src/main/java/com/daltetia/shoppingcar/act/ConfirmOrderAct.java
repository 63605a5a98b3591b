/*
 * Drives the order-confirmation screen: initView reads the intent extras, loads the user's
 * addresses when an address is needed, and requests either a multi-store cart quote (non-empty
 * "ids") or a single-goods quote. The string given to each load matches the name of a method below
 * that handles its Son response. The callbacks fill the shared listcard with an OrderAddressCard
 * at index 0 and one ItemConfirmOrderCard per store, put it in the ListView and write the total
 * into tv_jine. disposeMsg applies user edits to those cards, doSubmit turns them into the order
 * request, and the order callbacks open PayTypeAct and close this screen.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.framewidget.view.Headlayout;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;
import com.daltetia.shoppingcar.card.OrderAddressCard;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MCart;
import com.daltetia.zhyc.proto.MCartToOrder;
import com.daltetia.zhyc.proto.MCartToOrderList;
import com.daltetia.zhyc.proto.MExpress;
import com.daltetia.zhyc.proto.MPayMixOrder;
import com.daltetia.zhyc.proto.MShoppingCart;
import com.daltetia.zhyc.proto.MShoppingCartList;
import com.daltetia.zhyc.proto.MStoreCart;
import com.daltetia.zhyc.proto.MUserAddress;
import com.daltetia.zhyc.proto.MUserAddressList;
import com.daltetia.zhyc.proto.apis.ApiMAddOrder;
import com.daltetia.zhyc.proto.apis.ApiMAddSingleOrder;
import com.daltetia.zhyc.proto.apis.ApiMCatchGoodsCoupon;
import com.daltetia.zhyc.proto.apis.ApiMCatchStoreCoupon;
import com.daltetia.zhyc.proto.apis.ApiMFinishPay;
import com.daltetia.zhyc.proto.apis.ApiMMyAddressList;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 * 
 */
public class ConfirmOrderAct extends MActivity implements View.OnClickListener {
	private Headlayout head;
	private ListView mlistv;
	private Button btn_confirm;
	private MShoppingCartList builders;
	private TextView tv_jine;
	/**
	 * Comma-free check only: a non-empty value selects the cart path (MCatchStoreCoupon,
	 * MAddOrder); null or empty selects the single-goods path (MCatchGoodsCoupon,
	 * MAddSingleOrder).
	 */
	private String strIds;
	private ApiMMyAddressList apiaddress;
	/**
	 * Shared card list; the address card is kept at index 0, ahead of the goods cards added by the
	 * coupon callbacks.
	 */
	private List<Card<?>> listcard;
	private String strAddressId;// 地址id
	private String strGoodsId;
	/**
	 * Stays "" when no card carries a coupon, and that "" is what MAddSingleOrder receives.
	 */
	private String strCouponId = "";
	/**
	 * Last express id taken from a card or from action 201; doSubmit falls back to it for cards
	 * without their own express id.
	 */
	private String strExpressId;
	private ApiMAddOrder apiaddorder;
	private ApiMFinishPay apifinish;
	/**
	 * Holds the message of the last card that had one; only the single-goods request sends it.
	 */
	private String strMsg = "";
	private ApiMCatchStoreCoupon apistore;
	private ApiMCatchGoodsCoupon apigoods;
	private int isVirtual;// 是否需要输入收货地址 1:需要
	private String fid = "";
	private String guige = "";
	private String guigeId = "";
	private String goodNum = "1";
	private boolean isOffline;
	private String peiSong_time = "";
	/**
	 * Ends up holding the pay type of the last item card walked in doSubmit.
	 */
	private int payType;
	private List<MCartToOrder> listCartBuilders;

	@Override
	public void create(Bundle arg0) {
		setId("ConfirmOrderAct");
		setContentView(R.layout.act_confirmorder);
		initView();
	}

	public void initView() {
		head = (Headlayout) findViewById(R.id.head);
		head.setTitle("确认订单");
		head.getmTextView_right().setVisibility(View.GONE);
		head.setGoBack(this);
		head.setLeftBackground(R.drawable.bt_back_n);
		strIds = getIntent().getStringExtra("ids");
		fid = getIntent().getStringExtra("fid");
		strGoodsId = getIntent().getStringExtra("goods");
		guige = getIntent().getStringExtra("guige");
		guigeId = getIntent().getStringExtra("guigeId");
		goodNum = getIntent().getStringExtra("goodNum");
		// Defaults to 1, so the address is required unless the caller passes another value.
		isVirtual = getIntent().getIntExtra("isvirtual", 1);
		mlistv = (ListView) findViewById(R.id.confirmorder_listv);
		// An empty adapter is installed at once so that doSubmit and disposeMsg, which cast
		// mlistv.getAdapter(), find a CardAdapter before any response arrives.
		mlistv.setAdapter(new CardAdapter(getActivity(), new ArrayList<Card<?>>()));
		tv_jine = (TextView) findViewById(R.id.confirmorder_tvheji);
		btn_confirm = (Button) findViewById(R.id.confirmorder_btntijiao);
		btn_confirm.setOnClickListener(this);
		listcard = new ArrayList<Card<?>>();
		// Set to true before every load here and set back to false in the success callbacks.
		LoadingShow = true;
		apiaddress = ApisFactory.getApiMMyAddressList();
		apifinish = ApisFactory.getApiMFinishPay();
		// Without this load no OrderAddressCard is ever added, so doSubmit skips the address check
		// and strAddressId stays null.
		if (isVirtual == 1) {
			apiaddress.load(getActivity(), this, "MMyAddressList");
		}
		if (strIds != null && !strIds.equals("")) {
			apistore = ApisFactory.getApiMCatchStoreCoupon();
			apistore.load(getActivity(), this, "MCatchStoreCoupon", strIds);
		} else {
			// apigoods is created only on this path, and action 3000 in disposeMsg reuses it; the
			// quantity string is parsed as a double.
			apigoods = ApisFactory.getApiMCatchGoodsCoupon();
			apigoods.load(getActivity(), this, "MCatchGoodsCoupon", strGoodsId,
					Double.valueOf(goodNum), guigeId, guige);
		}
	}

	@Override
	public void onClick(View v) {
		// Any exception thrown while building or sending the order is printed and swallowed, so
		// the screen stays as it was.
		if (v.getId() == R.id.confirmorder_btntijiao) {
			try {
				doSubmit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Walks the adapter's cards in order and stops with a Toast, sending nothing, at the first
	 * missing address, express or delivery time. Each item card becomes one MCartToOrder in
	 * orderlistbulider.store; the same values are also copied into the single-order fields.
	 */
	public void doSubmit() {
		MCartToOrderList orderlistbulider = new MCartToOrderList();
		// 判断订单中是否有需要在线支付的类型
		isOffline = false;
		for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
			// 地址
			if (isVirtual == 1
					&& ((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof OrderAddressCard) {
				// Status 0 marks the placeholder card that MMyAddressList adds when no default
				// address exists.
				if (((OrderAddressCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).getAddressStatus() == 0) {
					Toast.makeText(this, "请添加地址", Toast.LENGTH_LONG).show();
					return;
				}
				orderlistbulider.showName = 0;
				strAddressId = ((MUserAddress) ((OrderAddressCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getData()).id;
				orderlistbulider.addressId = ((MUserAddress) ((OrderAddressCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getData()).id;
			}
			if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
				// 结算中商品
				MCartToOrder orderbuilder = new MCartToOrder();
				if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).getStr_liuyan() != null) {
					orderbuilder.info = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getStr_liuyan();
					strMsg = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getStr_liuyan();
				}
				// Express rule: use the card's own id, otherwise keep an earlier strExpressId; if
				// neither exists, stop. Example: the first card has "" and action 201 never ran,
				// so the Toast appears.
				if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).getExpressId() != null
						&& !((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getExpressId()
								.equals("")) {
					strExpressId = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getExpressId();
				} else if (strExpressId != null && !strExpressId.equals("")) {

				} else {
					Toast.makeText(this, "请选择配送方式", Toast.LENGTH_LONG).show();
					return;
				}
				// 配送时间
				if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).getCart().isTime == 0) {

				} else {
					// The delivery time is required only when the cart's isTime is non-zero.
					if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getTime().equals(
							"")) {
						Toast.makeText(this, "请添加配送时间", Toast.LENGTH_LONG)
								.show();
						return;
					} else {
						orderbuilder.time = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getTime();
						peiSong_time = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getTime();
					}
				}
				if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getExpressId() != null
						&& !((ItemConfirmOrderCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getExpressId().equals(
						"")) {
					orderbuilder.expressId = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getExpressId();
				} else if (!strExpressId.equals("")) {
					orderbuilder.expressId = strExpressId;
				}
				// Compared against the labels set by the coupon callbacks and action 100: "在线支付"
				// gives 1 and sets isOffline; any other label gives 2.
				if (((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
						.getList().get(i)).getStr_paytype().equals("在线支付")) {
					orderbuilder.payType = 1;
					payType = 1;
					isOffline = true;
				} else {
					orderbuilder.payType = 2;
					payType = 2;
				}
				// Only a non-empty coupon id is sent; strCouponId keeps the last one found.
				if (((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getData()).coupon.id != null
						&& !((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getData()).coupon.id
								.equals("")) {
					strCouponId = ((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData()).coupon.id;
					orderbuilder.couponId = ((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData()).coupon.id;
				}
				// Each goods line of the cart is passed on by its id alone.
				for (MCart cardbuilder : ((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getData()).goods) {
					MStoreCart storecartbuilder = new MStoreCart();
					storecartbuilder.id = cardbuilder.id;
					orderbuilder.cart.add(storecartbuilder);
				}
				orderlistbulider.store.add(orderbuilder);
			}
		}
		// Same condition as in initView, so the request type matches the quote that was loaded.
		// The single path ignores orderlistbulider and sends individual fields, with a fixed 0.0.
		if (strIds != null && !strIds.equals("")) {
			LoadingShow = true;
			apiaddorder = ApisFactory.getApiMAddOrder();
			apiaddorder.load(getActivity(), this, "MAddOrder", orderlistbulider);
		} else {
			LoadingShow = true;
			ApiMAddSingleOrder apisingle = ApisFactory.getApiMAddSingleOrder();
			apisingle.load(getActivity(), this, "MAddSingleOrder", strGoodsId,
					Double.valueOf(goodNum), strCouponId, Double.valueOf(0.0), strAddressId,
					guige, strMsg, strExpressId, guigeId, peiSong_time);
		}
	}

	/**
	 * Error responses return without changing the screen. On success, PayTypeAct gets the server's
	 * ids and price plus the displayed total without "￥" (for example "￥38.0" becomes "38.0").
	 * Action 2 is then sent to "ShoppingCarAct" before this screen closes.
	 */
	public void MAddOrder(Son son) {
		if (son.getError() != 0 || son.getBuild() == null) {
			return;
		}
		MPayMixOrder builder = (MPayMixOrder) son.getBuild();
		LoadingShow = false;
		Intent it = new Intent();
		it.setClass(ConfirmOrderAct.this, PayTypeAct.class);
		it.putExtra("ids", builder.ids);
		it.putExtra("price", builder.price);
		it.putExtra(
				"alltotal",
				tv_jine.getText().toString().trim().replace("￥", ""));
		startActivity(it);
		Frame.HANDLES.sentAll("ShoppingCarAct", 2, null);
		finish();
	}

	/**
	 * Closes the screen after a successful response; nothing in this class loads apifinish.
	 */
	public void MFinishPay(Son son) {
		if (son.getError() != 0 || son.getBuild() == null) {
			return;
		}
		finish();
	}

	/**
	 * Mirrors MAddOrder for the single-goods request: the same extras, the same action 2 to
	 * "ShoppingCarAct", then finish.
	 */
	public void MAddSingleOrder(Son son) {
		if (son.getError() != 0 || son.getBuild() == null) {
			return;
		}
		MPayMixOrder builder = (MPayMixOrder) son.getBuild();
		LoadingShow = false;
		Intent it = new Intent();
		it.setClass(ConfirmOrderAct.this, PayTypeAct.class);
		it.putExtra("ids", builder.ids);
		it.putExtra("price", builder.price);
		it.putExtra(
				"alltotal",
				tv_jine.getText().toString().trim().replace("￥", ""));
		startActivity(it);
		Frame.HANDLES.sentAll("ShoppingCarAct", 2, null);
		finish();
	}

	/**
	 * Addresses are walked in order. Each non-default one puts a placeholder (status 0) at index
	 * 0, and the first default one replaces it with a real card and breaks. Example: [non-default,
	 * default] ends with the default card; a list with no default ends with the placeholder.
	 */
	public void MMyAddressList(Son son) {
		if (son.getError() != 0 || son.getBuild() == null) {
			return;
		}
		LoadingShow = false;
		MUserAddressList builder = (MUserAddressList) son.getBuild();
		if (builder.list.size() > 0) {// 判断当前地址列表是否为空
			for (MUserAddress info : builder.list) {
				if (info.isDefault == 1) {// 是否设为默认地址
					OrderAddressCard card = new OrderAddressCard(info, 1);
					try {
						// If this response arrives before the goods quote, listcard is empty;
						// get(0) throws, the exception is caught, and the card is simply inserted.
						if (listcard.get(0) instanceof OrderAddressCard) {
							listcard.remove(0);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					listcard.add(0, card);
					// Status 1 lets doSubmit accept the address and read its id.
					card.setAddressStatus(1);// 已设置默认地址
					((CardAdapter) mlistv.getAdapter()).clear();
					((CardAdapter) mlistv.getAdapter()).AddAll(listcard);
					((MAdapter) mlistv.getAdapter()).notifyDataSetChanged();
					// 默认地址已找到，不再被后面的地址覆盖
					break;
				} else {
					// Built with null data; doSubmit rejects status 0 before it would read that
					// data.
					OrderAddressCard card = new OrderAddressCard(null, 0);
					try {
						if (listcard.get(0) instanceof OrderAddressCard) {
							listcard.remove(0);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					listcard.add(0, card);
					card.setAddressStatus(0);
					((CardAdapter) mlistv.getAdapter()).clear();
					((CardAdapter) mlistv.getAdapter()).AddAll(listcard);
					((MAdapter) mlistv.getAdapter()).notifyDataSetChanged();
				}
			}
		} else {
			// An empty address list also leaves a status-0 placeholder, so submitting prompts the
			// user to add an address.
			OrderAddressCard card = new OrderAddressCard(null, 0);
			try {
				if (listcard.get(0) instanceof OrderAddressCard) {
					listcard.remove(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			listcard.add(0, card);
			card.setAddressStatus(0);// 该地址数据为空
			((CardAdapter) mlistv.getAdapter()).clear();
			((CardAdapter) mlistv.getAdapter()).AddAll(listcard);
			((MAdapter) mlistv.getAdapter()).notifyDataSetChanged();
		}
	}

	/**
	 * Single-goods quote: adds one item card, labels its pay type from the first payType entry,
	 * and installs a new adapter over listcard, which shows the address card too if it is already
	 * there.
	 */
	public void MCatchGoodsCoupon(Son son) {
		if (son.getError() != 0 || son.getBuild() == null) {
			return;
		}
		MShoppingCart builder = (MShoppingCart) son.getBuild();
		LoadingShow = false;
		ItemConfirmOrderCard orderCard = new ItemConfirmOrderCard(builder);
		listcard.add(orderCard);
		// 1 becomes the online-payment label; any other first value becomes cash on delivery.
		// doSubmit later maps these labels back to 1 and 2.
		if (builder.payType.get(0) == 1) {
			orderCard.setStr_paytype("在线支付");
		} else {
			orderCard.setStr_paytype("货到付款");
		}
		orderCard.setBuysingle(true);
		orderCard.setListExpressBuilders(builder.express);
		orderCard.setGoodsTotal(Double.valueOf(builder.total));
		mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
		double allTotal = 0;
		for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
			double total = 0;
			if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
				total = Double.valueOf(((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
						.getAdapter()).getList().get(i)).getData()).total);
				// With no default express the card adds only its goods total. If several are default,
				// the last one wins. Example: express price 8 and goods total 30 show "￥38.0".
				for (int j = 0; j < builder.express.size(); j++) {
					if (builder.express.get(j).isDefault == 1) {
						orderCard.setStr_express(builder.express.get(j).name
								+ "(" + builder.express.get(j).price + ")");
						orderCard.setExpressprice(Double
								.valueOf(builder.express.get(j).price));
						orderCard.setExpressId(builder.express.get(j).id);
						total = Double
								.valueOf(((MExpress) ((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
										.getAdapter()).getList().get(i))
										.getData()).express.get(j)).price)
								+ Double.valueOf(((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
										.getAdapter()).getList().get(i))
										.getData()).total);
					}
				}
				allTotal += total;
			}
		}
		// Rounds to two decimals, for example 37.999 gives Math.round(3799.9) = 3800, shown as
		// "￥38.0".
		tv_jine.setText("￥" + Math.round(allTotal * 100) / 100.0);
		((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
	}

	/**
	 * Multi-store quote: one item card per store cart. Each card takes the price of the cart's
	 * default express (0 if none; the last default wins), and those prices are summed into
	 * expresstotal.
	 */
	public void MCatchStoreCoupon(Son son) {
		if (son.getError() != 0 || son.getBuild() == null) {
			return;
		}
		MShoppingCartList builder = (MShoppingCartList) son.getBuild();
		LoadingShow = false;
		// Stored here but not read anywhere else in this class.
		builders = builder;
		double expresstotal = 0;
		for (MShoppingCart cart : builder.cart) {
			double expressprice = 0;
			ItemConfirmOrderCard orderCard = new ItemConfirmOrderCard(cart);
			listcard.add(orderCard);
			for (int i = 0; i < cart.express.size(); i++) {
				if (cart.express.get(i).isDefault == 1) {
					orderCard.setStr_express(cart.express.get(i).name + "("
							+ cart.express.get(i).price + ")");
					orderCard.setExpressprice(Double
							.valueOf(cart.express.get(i).price));
					orderCard.setExpressId(cart.express.get(i).id);
					expressprice = Double.valueOf(cart.express.get(i).price);
				}
			}
			expresstotal += expressprice;
			if (cart.payType.get(0) == 1) {
				orderCard.setStr_paytype("在线支付");
			} else {
				orderCard.setStr_paytype("货到付款");
			}
			// Only the goods total is stored on the card; its express price was set above.
			orderCard.setGoodsTotal(Double.valueOf(cart.total));
			orderCard.setListExpressBuilders(cart.express);
		}
		mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
		((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
		// Grand total is the server's total plus all default express prices, for example 50 + 8 +
		// 0 shows "￥58.0".
		tv_jine.setText("￥" + Math.round((Double.valueOf(builder.total) + expresstotal) * 100) / 100.0);
	}

	/**
	 * Dispatches messages from the cards and other screens by action id; each handled branch
	 * returns so only one applies.
	 */
	@Override
	public void disposeMsg(int action_id, Object data) {
		// data is a DeliveryAddressCard, and its address replaces the data of every
		// OrderAddressCard.
		if (action_id == 1000) {
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof OrderAddressCard) {
					((OrderAddressCard) ((CardAdapter) mlistv.getAdapter())
							.getList().get(i))
							.setAddressinfo(((DeliveryAddressCard) data)
									.getData());
				}
			}
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			return;
		}
		if (action_id == 1001) {
			finish();
			return;
		}
		// listcard is cleared and rebuilt by the callbacks; the goods quote is reloaded through
		// apigoods, which initView creates only on the single-goods path.
		if (action_id == 3000) {// 商品数量变化，重新加载
			goodNum = data.toString();
			listcard.clear();
			LoadingShow = true;
			if (isVirtual == 1) {
				apiaddress.load(getActivity(), this, "MMyAddressList");
			}
			apigoods.load(getActivity(), this, "MCatchGoodsCoupon", strGoodsId,
					Double.valueOf(goodNum), guigeId, guige);
			return;
		}
		if (action_id == 3001) {// 重新加载地址
			LoadingShow = true;
			apiaddress.load(getActivity(), this, "MMyAddressList");
			return;
		}
		// The label is applied to every item card, and doSubmit compares it with "在线支付".
		if (action_id == 100) {// 付款方式
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
					((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
							.getList().get(i)).setStr_paytype(data.toString());
				}
			}
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			return;
		}
		if (action_id == 200) {// 配送方式名称
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
					((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
							.getList().get(i)).setStr_express(data.toString());
				}
			}
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			return;
		}
		// data is "price,id", for example "8,5" sets strExpressId to "5" on every card. Each
		// card's total becomes price plus its goods total, so goods totals 30 and 20 show "￥66.0".
		if (action_id == 201) {// 配送方式
			strExpressId = data.toString().split(",")[1];
			double allTotal = 0;
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
					((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
							.getList().get(i)).setExpressId(strExpressId);
					double total = Double.valueOf(data.toString().split(",")[0])
							+ Double.valueOf(((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
									.getAdapter()).getList().get(i)).getData()).total);
					((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
							.getList().get(i))
							.setGoodsTotal(Double.valueOf(((MShoppingCart) ((ItemConfirmOrderCard) ((CardAdapter) mlistv
									.getAdapter()).getList().get(i)).getData()).total));
					((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
							.getList().get(i)).setExpressprice(Double
							.valueOf(Double.valueOf(data.toString().split(",")[0])));
					allTotal += total;
				}
			}
			tv_jine.setText("￥" + Math.round(allTotal * 100) / 100.0);
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			return;
		}
		if (action_id == 1008) {
			F.hideSoftInput(getActivity(), head);
			return;
		}
	}
}
