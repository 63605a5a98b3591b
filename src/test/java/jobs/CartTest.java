/*
 * Drives the mall through a simulated device as the personal user and checks both the rendered
 * screen text and the rows in the server's in-memory store. Each test opens its own Device, mostly
 * through mall(), and closes it at the end. Screen checks match fragments of the text dump, such
 * as "toast: …", "-- dialog --" and "(n rows)". Store checks read collections such as carts,
 * mallOrders, goods and userCoupons directly, and orders() narrows mallOrders to the orders a
 * checkout creates.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubs.device.Device;

/** Jobs 36, 37, 38, 40 and 55: the cart, checkout and the unpaid payment, my orders, voucher codes, delivery addresses. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

	/**
	 * Logs in, then taps 首页 and 惠购, leaving the device on the mall page where the cart and order
	 * tests begin.
	 */
	private static Device mall(String phone, String password) throws Exception {
		Device d = Jobs.login(phone, password);
		d.tap("首页");
		d.tap("惠购");
		return d;
	}

	/**
	 * Keeps a user's mallOrders rows whose id is all digits, so rows with ids such as o1 and o2
	 * (used in the order-list test) are left out; results keep store order.
	 */
	private static List<JSONObject> orders(Device d, String userId) {
		return d.server.store.filter("mallOrders", o -> o.optString("userId").equals(userId) && o.optString("id").matches("\\d+"));
	}

	@Test
	public void addsGoodsToTheCartAndManagesIt() throws Exception {
		Device d = mall(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("@iv_banner");
		d.tap("加入购物车");
		// Counts the dialog markers by splitting the screen dump, so exactly one dialog must be
		// open after 加入购物车.
		assertEquals(d.screen(), 1, d.screen().split("-- dialog --").length - 1);
		d.dialog("500g");
		// "＋" raises the quantity in the spec dialog from one to two, which is the 2 later seen in
		// the 500g cart row.
		d.dialog("＋");
		d.dialog("确定");
		assertTrue(d.screen(), d.screen().contains("toast: 添加购物车成功"));
		// Switching to 1000g before adding again gives a second cart row for the same goods, with
		// quantity 1.
		d.tap("规格");
		d.dialog("1000g");
		d.dialog("确定");
		d.tap("加入购物车");
		d.tap("购物车");
		String s = d.screen();
		assertTrue(s, s.contains("[ ] 茶山农庄 | [ ] @shopcar_cb | 茶山有机草莓 | [规格：500g ▼] | ￥29.90 | [－] | 2 |")
				&& s.contains("茶山有机草莓 | [规格：1000g ▼] | ￥55.00 | [－] | 1 |"));
		// Changing the 1000g row to 500g merges it into the 500g row: 2 + 1 = 3, then "＋" makes 4.
		// One row remains, and the total is 4 × 29.90 = 119.6.
		d.tap("规格：1000g ▼");
		d.dialog("500g");
		d.tap("＋");
		d.tap("全选");
		s = d.screen();
		assertTrue(s, s.contains("(1 rows)") && s.contains("[规格：500g ▼] | ￥29.90 | [－] | 4 |") && s.contains("合计：￥119.6"));
		d.back();
		// The mall page's cart badge counts units (4), not rows.
		assertTrue(d.screen(), d.screen().contains("[购物车 4]"));
		d.tap("购物车");
		d.tap("删除");
		d.dialog("删除");
		assertTrue(d.screen(), d.screen().contains("购物车是空的") && d.screen().contains("toast: 删除成功"));
		// Deleting on screen must also empty the server's carts collection.
		assertTrue(d.server.store.rows("carts").isEmpty());
		d.close();
	}

	@Test
	public void checksOutTheCartAndTheOrdersStayUnpaid() throws Exception {
		Device d = mall(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		// Seeds two cart rows for u1 from two shops, so checkout shows one group per shop.
		d.server.store.insert("carts", new JSONObject().put("userId", "u1").put("goodsId", "g3").put("fid", "").put("num", 2));
		d.server.store.insert("carts", new JSONObject().put("userId", "u1").put("goodsId", "g9").put("fid", "").put("num", 1));
		d.tap("购物车");
		d.tap("全选");
		d.tap("结算");
		String s = d.screen();
		// The grand total is the sum of the shop subtotals: 34.0 + 55.0 = 89.0.
		assertTrue(s, s.contains("收货人：小林 13800000001") && s.contains("茶山农庄 | 草莓果干 | ￥15.50 ×2") && s.contains("优惠券：5元 |")
				&& s.contains("小计：￥34.0") && s.contains("惠购自营 | 镇南香米 5kg | ￥45.00 ×1") && s.contains("小计：￥55.0") && s.contains("￥89.0"));
		d.tap("提交订单");
		// Submitting before a delivery time is chosen is refused with a toast.
		assertTrue(d.screen(), d.screen().contains("toast: 请添加配送时间"));
		d.tap("配送时间");
		// Tomorrow in the dialog's yyyy-MM-dd form, taken as now plus 86,400,000 ms (24 hours); it
		// is checked again in the stored order's time.
		String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L));
		d.dialog(day);
		d.dialog("14:00-18:00");
		d.type("confirm_etliuyan", "请放门口");
		d.tap("提交订单");
		assertTrue(d.screen(), d.screen().contains("订单总额：￥89.0") && d.screen().contains("应付金额：￥89.00"));
		d.tap("确认支付");
		// Payment does not finish: the screen must say the order stays unpaid, and the MToPay
		// request must have been sent.
		assertTrue(d.screen(), d.screen().contains("支付未完成，订单仍为待付款") && d.screen().contains("server: MToPay {id="));
		List<JSONObject> orders = orders(d, "u1");
		assertEquals(2, orders.size());
		// Treats the first new order as the 茶山农庄 one: state 1, its 34.00 subtotal, the chosen slot
		// and the note.
		JSONObject farm = orders.get(0);
		assertEquals(1, farm.optInt("state"));
		assertEquals("34.00", farm.optString("price"));
		assertEquals(day + " 14:00-18:00", farm.optString("time"));
		assertEquals("请放门口", farm.optString("info"));
		// The 5元 coupon used at checkout is set to state 1 in userCoupons.
		assertEquals(1, d.server.store.find("userCoupons", "uc1").optInt("state"));
		// The two units ordered from g3 are already out of its stock, although payment did not
		// finish.
		assertEquals(498, d.server.store.find("goods", "g3").optInt("total"));
		assertTrue(d.server.store.rows("carts").isEmpty());
		d.close();
	}

	@Test
	public void buysVoucherGoodsAndSeesItsCodesOnceTheOrderIsPaid() throws Exception {
		Device d = mall(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("搜索商品");
		d.type("et_search", "绿茶");
		d.tap("搜索");
		d.tap("茶山明前绿茶");
		d.tap("预售");
		d.dialog("＋");
		d.dialog("确定");
		assertTrue(d.screen(), d.screen().contains("茶山茶叶铺 | 茶山明前绿茶 | ￥128.00 ×2") && d.screen().contains("小计：￥261.0"));
		d.tap("提交订单");
		assertTrue(d.screen(), d.screen().contains("应付金额：￥261.00"));
		// The voucher order is u1's single digit-id order, and its two codes (one per unit) exist
		// as soon as it is submitted.
		JSONObject order = orders(d, "u1").get(0);
		List<JSONObject> codes = d.server.store.filter("goodsCodes", k -> k.optString("orderId").equals(order.optString("id")));
		assertEquals(2, codes.size());
		// Sets state 2 on the fetched order row without paying, so that it shows under 待发货, where
		// the 兑换码 button lists its codes.
		order.put("state", 2);
		d.tap("返回");
		d.back();
		d.back();
		d.back();
		d.tap("我的订单");
		d.tap("待发货");
		d.tap("兑换码");
		String s = d.screen();
		// Each code line shows its serial, the 未使用 state and the secret stored in goodsCodes.
		assertTrue(s, s.contains("CouponCodeList") && s.contains("(2 rows)") && s.contains("兑换码：" + codes.get(0).optString("serial") + "（未使用） | 密码：" + codes.get(0).optString("secret"))
				&& s.contains("兑换码：" + codes.get(1).optString("serial")));
		d.close();
	}

	@Test
	public void paysSelectedOrdersCancelsOneAndConfirmsReceiptOfAnother() throws Exception {
		Device d = mall(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("我的订单");
		// Loads the next page, bringing my orders to 11 rows with a cancelled order last.
		d.more(null);
		assertTrue(d.screen(), d.screen().contains("(11 rows)") && d.screen().contains("11. 茶山农庄 | 已取消 | 草莓果干"));
		d.tap("待付款");
		// Rotates before selecting, so the checkboxes and the merged payment run on the recreated
		// screen.
		d.rotate();
		d.row(null, 1);
		d.tap("@orderlist_cb");
		d.row(null, 2);
		d.tap("@orderlist_cb");
		// The merged amount is the sum of the two selected unpaid orders, and PayTypeAct must show
		// the same 137.90.
		assertTrue(d.screen(), d.screen().contains("￥137.9"));
		d.tap("合并付款");
		assertTrue(d.screen(), d.screen().contains("PayTypeAct") && d.screen().contains("应付金额：￥137.90"));
		d.back();
		d.row(null, 1);
		// Cancelling o1 sets its state to 5 and puts its quantity back into the first spec of g1,
		// whose stock must read 121.
		d.tap("取消订单");
		d.dialog("确定");
		String s = d.screen();
		assertTrue(s, s.contains("toast: 订单已取消") && s.contains("(1 rows)") && s.contains("镇南香米 5kg") && s.contains("￥100.0"));
		assertEquals(5, d.server.store.find("mallOrders", "o1").optInt("state"));
		assertEquals(121, d.server.store.find("goods", "g1").getJSONArray("pl").getJSONObject(0).optInt("total"));
		// Puts o2 into state 3 directly so that it shows under 待收货.
		d.server.store.find("mallOrders", "o2").put("state", 3);
		d.tap("待收货");
		d.tap("确认收货");
		d.dialog("确定");
		assertTrue(d.screen(), d.screen().contains("toast: 已确认收货") && d.screen().contains("暂无订单"));
		d.tap("已完成");
		assertTrue(d.screen(), d.screen().contains("惠购自营 | 已完成 | 镇南香米 5kg"));
		d.close();
	}

	@Test
	public void managesDeliveryAddresses() throws Exception {
		// Reaches the address list through the profile's edit page, not through the mall.
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("@iv_head");
		d.tap("编辑");
		d.tap("收货地址");
		d.tap("新增收货地址");
		d.type("address_etname", "林小满");
		d.type("address_etphone", "13700000005");
		d.type("address_etarea", "浙江省杭州市西湖区");
		d.type("address_etaddress", "茶山镇新村路8号");
		d.dialog("保存");
		assertTrue(d.screen(), d.screen().contains("3. 林小满 13700000005 | 浙江省杭州市西湖区茶山镇新村路8号 | [设为默认]"));
		// The first 设为默认 button belongs to row 2, because row 1, the current default, shows 默认地址
		// instead. Tapping it moves the default to 林妈妈.
		d.tap("设为默认");
		assertTrue(d.screen(), d.screen().contains("1. 小林 13800000001 | 浙江省杭州市西湖区茶山镇老街12号 | [设为默认]")
				&& d.screen().contains("2. 林妈妈 13900000003 | 浙江省杭州市西湖区镇南社区5幢301 | 默认地址"));
		// Edits row 1, the first 编辑 match: its street changes and it becomes the default again.
		d.tap("编辑");
		d.type("address_etaddress", "茶山镇老街16号");
		d.tap("设为默认地址");
		d.dialog("保存");
		String s = d.screen();
		assertTrue(s, s.contains("1. 小林 13800000001 | 浙江省杭州市西湖区茶山镇老街16号 | 默认地址") && s.contains("2. 林妈妈 13900000003 | 浙江省杭州市西湖区镇南社区5幢301 | [设为默认]"));
		// Deleting the default address leaves two rows with 林妈妈 as the default, which the profile
		// then shows.
		d.tap("删除");
		d.dialog("删除");
		assertTrue(d.screen(), d.screen().contains("(2 rows)") && d.screen().contains("1. 林妈妈 13900000003 | 浙江省杭州市西湖区镇南社区5幢301 | 默认地址"));
		d.back();
		assertTrue(d.screen(), d.screen().contains("[收货地址 浙江省杭州市西湖区镇南社区5幢301 >]"));
		d.close();
	}

	@Test
	public void refusesAQuantityAboveTheStock() throws Exception {
		Device d = mall(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		// Cuts g5's stock to 2. Starting from one unit, two presses of "＋" ask for 3.
		d.server.store.find("goods", "g5").put("total", 2);
		d.tap("￥18.80");
		d.tap("加入购物车");
		d.dialog("＋");
		d.dialog("＋");
		d.dialog("确定");
		// The refusal keeps the dialog open and writes nothing to carts.
		assertTrue(d.screen(), d.screen().contains("toast: 库存不足，仅剩2件") && d.screen().contains("-- dialog --"));
		assertTrue(d.server.store.rows("carts").isEmpty());
		d.close();
	}

	@Test
	public void refusesAnOrderWithoutAnAddressUntilOneIsChosen() throws Exception {
		// Uses the company user, u2, whose order screen shows 请添加收货地址 because no address is set.
		Device d = mall(Jobs.COMPANY, Jobs.COMPANY_PASSWORD);
		d.tap("￥45.00");
		d.tap("立即购买");
		d.dialog("确定");
		d.tap("提交订单");
		assertTrue(d.screen(), d.screen().contains("[请添加收货地址]") && d.screen().contains("toast: 请添加地址"));
		assertTrue(orders(d, "u2").isEmpty());
		d.tap("请添加收货地址");
		d.tap("新增收货地址");
		d.type("address_etname", "绿源农庄");
		d.type("address_etphone", "13800000002");
		d.type("address_etarea", "浙江省杭州市西湖区");
		d.type("address_etaddress", "茶山镇农庄路1号");
		d.dialog("保存");
		// Picking the new address in the list returns to ConfirmOrderAct with that address filled
		// in.
		d.row(null, 1);
		assertTrue(d.screen(), d.screen().contains("ConfirmOrderAct") && d.screen().contains("收货人：绿源农庄 13800000002"));
		d.tap("配送方式");
		d.dialog("同城急送(15.00)");
		// The express fee is added to the goods price: 45.00 + 15.00 = 60.0.
		assertTrue(d.screen(), d.screen().contains("[配送方式：同城急送(15.00)]") && d.screen().contains("小计：￥60.0"));
		d.tap("提交订单");
		assertTrue(d.screen(), d.screen().contains("应付金额：￥60.00"));
		// The submitted order stores the id of the address created a moment before.
		assertEquals("茶山镇农庄路1号", d.server.store.find("addresses", orders(d, "u2").get(0).optString("addressId")).optString("address"));
		d.close();
	}
}
