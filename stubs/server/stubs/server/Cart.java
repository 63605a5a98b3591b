// Stand-in server: shopping carts, checkout, orders with voucher codes, delivery addresses, cash coupons, and the outside payment service (which always answers unpaid).
package stubs.server;

import com.daltetia.zhyc.proto.MCart;
import com.daltetia.zhyc.proto.MCartToOrder;
import com.daltetia.zhyc.proto.MCartToOrderList;
import com.daltetia.zhyc.proto.MCoupon;
import com.daltetia.zhyc.proto.MCouponList;
import com.daltetia.zhyc.proto.MExpressTime;
import com.daltetia.zhyc.proto.MGoodsCodeList;
import com.daltetia.zhyc.proto.MOrderList;
import com.daltetia.zhyc.proto.MPayMixOrder;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MShoppingCart;
import com.daltetia.zhyc.proto.MShoppingCartList;
import com.daltetia.zhyc.proto.MStoreCart;
import com.daltetia.zhyc.proto.MUserAddressList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

class Cart implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.on("MMyShopCart", c -> {
			String uid = uid(c);
			Map<JSONObject, List<MCart>> by = new LinkedHashMap<>();
			for (JSONObject r : c.store.filter("carts", r -> r.optString("userId").equals(uid)))
				by.computeIfAbsent(store(c, r.optString("goodsId")), k -> new ArrayList<>()).add(line(c, r));
			List<MShoppingCart> out = new ArrayList<>();
			for (Map.Entry<JSONObject, List<MCart>> e : by.entrySet())
				out.add(shop(e.getKey(), e.getValue()));
			return Protos.list(MShoppingCartList.class, out);
		});
		s.on("MAddShopCart", c -> {
			String uid = uid(c), fid = c.p("fid");
			JSONObject g = goods(c, c.p("id")), sp = spec(g, fid);
			JSONObject row = same(c, uid, g.getString("id"), fid, null);
			int num = c.i("num", 0) + (row == null ? 0 : row.optInt("num"));
			check(g, sp, c.i("num", 0) < 1 ? 0 : num);
			if (row == null)
				row = c.store.insert("carts", new JSONObject().put("userId", uid).put("goodsId", g.getString("id")).put("fid", fid));
			row.put("num", num).put("info", sp == null ? "" : sp.optString("sns"));
			return new MRet(0, "添加购物车成功");
		});
		s.on("MEditShopCart", c -> {
			JSONObject r = myLine(c, c.p("id")), g = goods(c, r.optString("goodsId"));
			check(g, spec(g, r.optString("fid")), c.i("num", 0));
			r.put("num", c.i("num", 0));
			return new MRet(0, "");
		});
		s.on("MEditShopCartSn", c -> {
			JSONObject r = myLine(c, c.p("id")), g = goods(c, r.optString("goodsId")), sp = spec(g, c.p("fid"));
			JSONObject other = same(c, r.getString("userId"), g.getString("id"), c.p("fid"), r);
			int num = r.optInt("num") + (other == null ? 0 : other.optInt("num"));
			check(g, sp, num);
			if (other != null)
				c.store.remove("carts", other);
			r.put("fid", c.p("fid")).put("info", sp == null ? "" : sp.optString("sns")).put("num", num);
			return new MRet(0, "");
		});
		s.on("MDelShopCart", c -> {
			for (String id : c.p("ids").split(","))
				c.store.remove("carts", myLine(c, id));
			return new MRet(0, "删除成功");
		});
		s.on("MCatchStoreCoupon", c -> {
			String uid = uid(c);
			Set<String> ids = new HashSet<>(Arrays.asList(c.p("ids").split(",")));
			List<JSONObject> rows = c.store.filter("carts", r -> r.optString("userId").equals(uid) && ids.contains(r.optString("id")));
			if (rows.size() != ids.size())
				throw new ApiError("购物车中没有该商品");
			Map<JSONObject, List<JSONObject>> by = new LinkedHashMap<>();
			for (JSONObject r : rows)
				by.computeIfAbsent(store(c, r.optString("goodsId")), k -> new ArrayList<>()).add(r);
			List<MShoppingCart> out = new ArrayList<>();
			Set<String> used = new HashSet<>();
			long cents = 0;
			for (Map.Entry<JSONObject, List<JSONObject>> e : by.entrySet()) {
				out.add(checkout(c, e.getKey(), e.getValue(), used));
				cents += cents(out.get(out.size() - 1).total);
			}
			MShoppingCartList l = Protos.list(MShoppingCartList.class, out);
			l.total = money(cents);
			return l;
		});
		s.on("MCatchGoodsCoupon", c -> {
			JSONObject r = single(c, c.p("id"), c.p("fid"));
			return checkout(c, store(c, r.getString("goodsId")), Collections.singletonList(r), new HashSet<>());
		});
		s.on("MAddOrder", c -> {
			String uid = uid(c);
			MCartToOrderList b = c.body(MCartToOrderList.class);
			JSONObject addr = address(c, b.addressId);
			if (b.store.isEmpty())
				throw new ApiError("请选择要结算的商品");
			List<JSONObject> orders = new ArrayList<>(), lines = new ArrayList<>();
			Set<String> used = new HashSet<>();
			for (MCartToOrder o : b.store) {
				List<JSONObject> rows = new ArrayList<>();
				for (MStoreCart sc : o.cart)
					rows.add(myLine(c, sc.id));
				orders.add(plan(c, uid, rows, addr, o.expressId, o.time, o.couponId, o.info, o.payType, used));
				lines.addAll(rows);
			}
			for (JSONObject r : lines)
				c.store.remove("carts", r);
			return commit(c, orders);
		});
		s.on("MAddSingleOrder", c -> {
			String uid = uid(c);
			JSONObject addr = address(c, c.p("addressId")), r = single(c, c.p("goodsId"), c.p("fid"));
			return commit(c, Collections.singletonList(plan(c, uid, Collections.singletonList(r), addr, c.p("expressId"),
					c.p("time"), c.p("userCouponId"), c.p("info"), 1, new HashSet<>())));
		});
		s.on("MBeforePay", c -> new MPayMixOrder(c.p("id"), money(unpaid(c))));
		s.on("MToPay", c -> {
			unpaid(c);
			c.server.log("payment service: orders " + c.p("id") + " (type " + c.p("type") + ") not paid");
			return new MRet(0, "支付未完成");
		});
		s.on("MMyOrderList", c -> {
			String uid = uid(c);
			int state = c.i("state", 0);
			List<JSONObject> rows = c.store.filter("mallOrders", o -> o.optString("userId").equals(uid) && (state == 0 || o.optInt("state") == state));
			Collections.reverse(rows);
			rows.sort((a, b) -> b.optString("createTime").compareTo(a.optString("createTime")));
			return Protos.list(MOrderList.class, c.page(rows));
		});
		s.on("MUpdateOrder", c -> {
			JSONObject o = myOrder(c, c.p("id"));
			if (c.i("type", 0) == 1) {
				if (o.optInt("state") != 1)
					throw new ApiError("只有待付款的订单可以取消");
				o.put("state", 5);
				stock(c, o, 1);
				coupon(c, o, 0);
				for (JSONObject k : codes(c, o))
					c.store.remove("goodsCodes", k);
				return new MRet(0, "订单已取消");
			}
			if (c.i("type", 0) != 2 || o.optInt("state") != 3)
				throw new ApiError("订单尚未发货，不能确认收货");
			o.put("state", 4);
			return new MRet(0, "已确认收货");
		});
		s.on("MGetGoodsCodeList", c -> {
			JSONObject o = myOrder(c, c.p("id"));
			if (o.optInt("state") == 1)
				throw new ApiError("订单尚未支付，暂无兑换码");
			return Protos.list(MGoodsCodeList.class, codes(c, o));
		});
		s.on("MMyAddressList", c -> Protos.list(MUserAddressList.class, addresses(c)));
		s.on("MEditAddress", c -> {
			for (String k : new String[] { "name", "phone", "area", "address" })
				if (c.p(k).trim().isEmpty())
					throw new ApiError("请填写完整的收货信息");
			List<JSONObject> mine = addresses(c);
			JSONObject a = c.p("id").isEmpty() ? c.store.insert("addresses", new JSONObject().put("userId", uid(c))) : address(c, c.p("id"));
			for (String k : new String[] { "name", "phone", "area", "address", "zipCode" })
				a.put(k, c.p(k).trim());
			boolean def = c.i("isDefault", 0) == 1 || mine.isEmpty();
			if (def)
				for (JSONObject o : mine)
					o.put("isDefault", 0);
			a.put("isDefault", def ? 1 : 0);
			return new MRet(0, "保存成功");
		});
		s.on("MDelMyAddress", c -> {
			JSONObject a = address(c, c.p("id"));
			c.store.remove("addresses", a);
			List<JSONObject> rest = addresses(c);
			if (a.optInt("isDefault") == 1 && !rest.isEmpty())
				rest.get(0).put("isDefault", 1);
			return new MRet(0, "删除成功");
		});
		s.on("MMyCashList", c -> {
			String uid = uid(c);
			boolean usable = c.i("type", 1) == 1;
			List<MCoupon> out = new ArrayList<>();
			for (JSONObject uc : c.store.filter("userCoupons", u -> u.optString("userId").equals(uid) && (u.optInt("state") == 0) == usable)) {
				JSONObject k = c.store.find("coupons", uc.optString("couponId"));
				if (k != null && k.optInt("source") == 1 && k.optInt("type") == 2)
					out.add(coupon(k, uc));
			}
			return Protos.list(MCouponList.class, out);
		});
	}

	private static String uid(Call c) throws Exception {
		return c.requireUser().getString("id");
	}

	private static JSONObject goods(Call c, String id) throws Exception {
		JSONObject g = c.store.find("goods", id);
		if (g == null)
			throw new ApiError("商品不存在或已下架");
		return g;
	}

	// the priced spec a goods with specs needs; none for a goods without
	private static JSONObject spec(JSONObject g, String fid) throws Exception {
		if (g.optInt("hasSn") != 1)
			return null;
		for (JSONObject p : rows(g.optJSONArray("pl")))
			if (p.optString("id").equals(fid))
				return p;
		throw new ApiError("请选择规格");
	}

	private static int stock(JSONObject g, JSONObject sp) {
		return (sp == null ? g : sp).optInt("total");
	}

	private static String price(JSONObject g, JSONObject sp) {
		return (sp == null ? g : sp).optString("price");
	}

	private static void check(JSONObject g, JSONObject sp, int num) throws Exception {
		if (num < 1)
			throw new ApiError("请选择购买数量");
		if (num > stock(g, sp))
			throw new ApiError("库存不足，仅剩" + stock(g, sp) + "件");
	}

	// the store that sells the goods: the one listing it, else the one listing none (the mall's own)
	private static JSONObject store(Call c, String goodsId) {
		JSONObject own = null;
		for (JSONObject st : c.store.rows("mallStores")) {
			JSONArray ids = st.optJSONArray("goodsIds");
			if (ids == null)
				own = st;
			else
				for (int i = 0; i < ids.length(); i++)
					if (ids.optString(i).equals(goodsId))
						return st;
		}
		return own;
	}

	private static JSONObject myLine(Call c, String id) throws Exception {
		JSONObject r = c.store.find("carts", id);
		if (r == null || !r.optString("userId").equals(uid(c)))
			throw new ApiError("购物车中没有该商品");
		return r;
	}

	// the user's other cart line of the same goods and spec, into which a new one merges
	private static JSONObject same(Call c, String uid, String goodsId, String fid, JSONObject except) {
		return c.store.filter("carts", r -> r != except && r.optString("userId").equals(uid) && r.optString("goodsId").equals(goodsId)
				&& r.optString("fid").equals(fid)).stream().findFirst().orElse(null);
	}

	private static JSONObject single(Call c, String goodsId, String fid) throws Exception {
		JSONObject g = goods(c, goodsId), sp = spec(g, fid);
		check(g, sp, c.i("num", 0));
		return new JSONObject().put("id", goodsId).put("goodsId", goodsId).put("fid", fid).put("num", c.i("num", 0));
	}

	private static MCart line(Call c, JSONObject r) throws Exception {
		JSONObject g = goods(c, r.optString("goodsId")), sp = spec(g, r.optString("fid"));
		MCart m = Protos.of(MCart.class, g);
		m.id = r.getString("id");
		m.goodsId = g.getString("id");
		m.oldPrice = (sp == null ? g : sp).optString("oldPrice");
		m.nowPrice = price(g, sp);
		m.info = sp == null ? "" : sp.optString("sns");
		m.num = r.optInt("num");
		m.total = stock(g, sp);
		m.isExist = 1;
		m.type = m.num > m.total ? 1 : 0;
		return m;
	}

	private static MShoppingCart shop(JSONObject store, List<MCart> goods) {
		MShoppingCart m = Protos.of(MShoppingCart.class, store);
		m.goods = goods;
		m.goodsNum = goods.size();
		m.isExist = 1;
		return m;
	}

	// a store's part of a checkout: goods, the best coupon the user holds for it, delivery options and days
	private static MShoppingCart checkout(Call c, JSONObject store, List<JSONObject> rows, Set<String> used) throws Exception {
		List<MCart> goods = new ArrayList<>();
		long cents = 0;
		for (JSONObject r : rows) {
			MCart m = line(c, r);
			goods.add(m);
			cents += cents(m.nowPrice) * m.num;
		}
		MShoppingCart m = shop(store, goods);
		JSONObject best = null, bestCoupon = null;
		String uid = uid(c);
		for (JSONObject uc : c.store.filter("userCoupons", u -> u.optString("userId").equals(uid) && u.optInt("state") == 0 && !used.contains(u.optString("id")))) {
			JSONObject k = c.store.find("coupons", uc.optString("couponId"));
			if (usable(k, cents) && (best == null || cents(k.optString("value")) > cents(bestCoupon.optString("value")))) {
				best = uc;
				bestCoupon = k;
			}
		}
		m.coupon = best == null ? new MCoupon() : coupon(bestCoupon, best);
		if (best != null)
			used.add(best.getString("id"));
		m.total = money(cents - (best == null ? 0 : Math.min(cents, cents(bestCoupon.optString("value")))));
		if (m.isTime == 1) {
			List<String> days = new ArrayList<>();
			for (int i = 1; i <= 3; i++)
				days.add(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + i * 86400000L)));
			m.time = new MExpressTime(days, m.time.time);
		}
		return m;
	}

	private static boolean usable(JSONObject k, long cents) {
		return k != null && k.optInt("source") == 1 && cents >= cents(k.optString("full", "0"));
	}

	private static MCoupon coupon(JSONObject k, JSONObject uc) throws Exception {
		MCoupon m = Protos.of(MCoupon.class, k);
		m.id = uc.optString("id");
		m.state = uc.optInt("state");
		return m;
	}

	// an order checked against stock, delivery options and the coupon, priced on the server; not yet stored
	private static JSONObject plan(Call c, String uid, List<JSONObject> rows, JSONObject addr, String expressId, String time, String couponId,
			String info, Integer payType, Set<String> used) throws Exception {
		if (rows.isEmpty())
			throw new ApiError("请选择要结算的商品");
		JSONObject store = store(c, rows.get(0).optString("goodsId")), ex = null;
		JSONArray detail = new JSONArray();
		Map<String, Integer> want = new HashMap<>();
		long cents = 0;
		int total = 0, mode = 0;
		for (JSONObject r : rows) {
			JSONObject g = goods(c, r.optString("goodsId")), sp = spec(g, r.optString("fid"));
			int num = r.optInt("num");
			check(g, sp, num < 1 ? 0 : want.merge(g.getString("id") + "/" + r.optString("fid"), num, Integer::sum));
			detail.put(new JSONObject().put("goodsId", g.getString("id")).put("fid", r.optString("fid")).put("title", g.optString("title"))
					.put("img", g.optString("img")).put("info", sp == null ? "" : sp.optString("sns")).put("price", price(g, sp)).put("num", num));
			cents += cents(price(g, sp)) * num;
			total += num;
			mode = Math.max(mode, g.optInt("mode"));
		}
		for (JSONObject e : rows(store.optJSONArray("express")))
			if (e.optString("id").equals(expressId))
				ex = e;
		if (ex == null)
			throw new ApiError("请选择配送方式");
		if (store.optInt("isTime") == 1 && nz(time).isEmpty())
			throw new ApiError("请选择配送时间");
		long off = 0;
		if (!nz(couponId).isEmpty()) {
			JSONObject uc = c.store.find("userCoupons", couponId), k = uc == null ? null : c.store.find("coupons", uc.optString("couponId"));
			if (k == null || !uid.equals(uc.optString("userId")) || uc.optInt("state") != 0 || !usable(k, cents) || !used.add(couponId))
				throw new ApiError("优惠券不可用");
			off = Math.min(cents, cents(k.optString("value")));
		}
		long express = cents(ex.optString("price"));
		return new JSONObject().put("userId", uid).put("storeId", store.optString("storeId")).put("storeName", store.optString("storeName"))
				.put("state", 1).put("price", money(cents - off + express)).put("expressPrice", money(express)).put("press", ex)
				.put("total", total).put("mode", mode).put("payType", payType == null || payType == 0 ? 1 : payType)
				.put("addressId", addr.getString("id")).put("couponId", nz(couponId)).put("info", nz(info)).put("time", nz(time))
				.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())).put("detail", detail);
	}

	// stores the orders unpaid: stock taken, coupon used, one voucher code for each unit of goods that has codes
	private static MPayMixOrder commit(Call c, List<JSONObject> orders) throws Exception {
		List<String> ids = new ArrayList<>();
		long cents = 0;
		for (JSONObject o : orders) {
			c.store.insert("mallOrders", o);
			ids.add(o.getString("id"));
			cents += cents(o.getString("price"));
			stock(c, o, -1);
			coupon(c, o, 1);
			for (JSONObject d : rows(o.getJSONArray("detail")))
				if (c.store.find("goods", d.getString("goodsId")).optInt("mode") == 1)
					for (int i = 0; i < d.getInt("num"); i++)
						c.store.insert("goodsCodes", new JSONObject().put("orderId", o.getString("id")).put("goodsId", d.getString("goodsId"))
								.put("serial", String.format("%012d", ThreadLocalRandom.current().nextLong(1000000000000L)))
								.put("secret", String.format("%06d", ThreadLocalRandom.current().nextInt(1000000))).put("state", 0));
		}
		return new MPayMixOrder(String.join(",", ids), money(cents));
	}

	private static void stock(Call c, JSONObject order, int sign) throws Exception {
		for (JSONObject d : rows(order.getJSONArray("detail"))) {
			JSONObject g = goods(c, d.getString("goodsId")), sp = spec(g, d.optString("fid"));
			g.put("total", g.optInt("total") + sign * d.getInt("num"));
			if (sp != null)
				sp.put("total", sp.optInt("total") + sign * d.getInt("num"));
		}
	}

	private static void coupon(Call c, JSONObject order, int state) throws Exception {
		JSONObject uc = c.store.find("userCoupons", order.optString("couponId"));
		if (uc != null)
			uc.put("state", state);
	}

	private static JSONObject myOrder(Call c, String id) throws Exception {
		JSONObject o = c.store.find("mallOrders", id);
		if (o == null || !o.optString("userId").equals(uid(c)))
			throw new ApiError("订单不存在");
		return o;
	}

	private static List<JSONObject> codes(Call c, JSONObject order) {
		return c.store.filter("goodsCodes", k -> k.optString("orderId").equals(order.optString("id")));
	}

	// the total of the user's unpaid orders among the ids
	private static long unpaid(Call c) throws Exception {
		long cents = 0;
		for (String id : c.p("id").split(",")) {
			JSONObject o = myOrder(c, id);
			if (o.optInt("state") != 1)
				throw new ApiError("订单不是待付款状态");
			cents += cents(o.optString("price"));
		}
		return cents;
	}

	private static List<JSONObject> addresses(Call c) throws Exception {
		String uid = uid(c);
		return c.store.filter("addresses", a -> a.optString("userId").equals(uid));
	}

	private static JSONObject address(Call c, String id) throws Exception {
		JSONObject a = c.store.find("addresses", id);
		if (a == null || !a.optString("userId").equals(uid(c)))
			throw new ApiError("请选择收货地址");
		return a;
	}

	private static List<JSONObject> rows(JSONArray a) {
		List<JSONObject> l = new ArrayList<>();
		for (int i = 0; a != null && i < a.length(); i++)
			l.add(a.optJSONObject(i));
		return l;
	}

	private static String nz(String s) {
		return s == null ? "" : s;
	}

	private static long cents(String money) {
		return money == null || money.isEmpty() ? 0 : Math.round(Double.parseDouble(money) * 100);
	}

	private static String money(long cents) {
		return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
	}
}
