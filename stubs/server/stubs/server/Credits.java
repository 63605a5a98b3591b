// Stand-in server: the credits mall (credit goods, exchanges and their cancelling, daily sign-in page) and the user's notifications.
package stubs.server;

import com.daltetia.zhyc.proto.MCreditGoods;
import com.daltetia.zhyc.proto.MCreditGoodsList;
import com.daltetia.zhyc.proto.MExchangeLog;
import com.daltetia.zhyc.proto.MExchangeLogList;
import com.daltetia.zhyc.proto.MNotifyList;
import com.daltetia.zhyc.proto.MRet;

import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class Credits implements StubServer.Module {
	static final int SIGN_CREDITS = 5;

	@Override
	public void install(StubServer s) {
		s.on("MGetCreditGoodsList", c -> Protos.list(MCreditGoodsList.class, c.page(c.store.rows("creditGoods"))));
		s.on("MAddExchange", c -> {
			JSONObject u = c.requireUser(), g = c.store.find("creditGoods", c.p("goodsId"));
			if (g == null)
				throw new ApiError("商品不存在");
			if (g.optInt("total") <= 0)
				throw new ApiError("该商品已兑换完");
			if (u.optInt("credit") < g.optInt("num"))
				throw new ApiError("积分不足，还差" + (g.optInt("num") - u.optInt("credit")) + "积分");
			u.put("credit", u.optInt("credit") - g.optInt("num"));
			g.put("total", g.optInt("total") - 1);
			String end = LocalDate.now().plusDays(7).toString();
			JSONObject e = c.store.insert("exchanges", new JSONObject().put("userId", u.getString("id")).put("goodsId", g.getString("id"))
					.put("num", g.optInt("num")).put("state", 2).put("endDate", end));
			e.put("code", "DH" + e.getString("id"));
			return new MRet(0, end + "前到" + g.optString("place"));
		});
		s.on("MCreditLogList", c -> {
			String uid = c.requireUser().getString("id");
			List<MExchangeLog> out = new ArrayList<>();
			for (JSONObject e : c.store.filter("exchanges", e -> e.optString("userId").equals(uid))) {
				MExchangeLog m = Protos.of(MExchangeLog.class, e);
				m.goods = Protos.of(MCreditGoods.class, c.store.find("creditGoods", e.optString("goodsId")));
				out.add(0, m);
			}
			return Protos.list(MExchangeLogList.class, out);
		});
		s.on("MCancelExchange", c -> {
			JSONObject u = c.requireUser(), e = c.store.find("exchanges", c.p("id"));
			if (e == null || !e.optString("userId").equals(u.getString("id")))
				throw new ApiError("兑换记录不存在");
			if (e.optInt("state") != 2)
				throw new ApiError("该兑换不能取消");
			e.put("state", 0);
			u.put("credit", u.optInt("credit") + e.optInt("num"));
			JSONObject g = c.store.find("creditGoods", e.optString("goodsId"));
			g.put("total", g.optInt("total") + 1);
			return new MRet(0, "已取消兑换");
		});
		s.on("MNotifyList", c -> {
			String uid = c.requireUser().getString("id");
			List<JSONObject> rows = c.store.filter("notify", n -> n.optString("userId").equals(uid) && n.optInt("type") == c.i("type", 1));
			rows.sort((a, b) -> b.optString("createTime").compareTo(a.optString("createTime")));
			return Protos.list(MNotifyList.class, c.page(rows));
		});
		s.on("MReadNotify", c -> {
			JSONObject u = c.requireUser(), n = c.store.find("notify", c.p("id"));
			if (n == null || !n.optString("userId").equals(u.getString("id")))
				throw new ApiError("消息不存在");
			n.put("isRead", 1);
			return new MRet(0, "");
		});
		s.page("/detail", (path, q) -> {
			JSONObject n = "7".equals(q.get("type")) ? s.store.find("notify", q.get("id")) : null;
			return n == null ? null : StubServer.html(n.getString("title"), "<p>" + StubServer.esc(n.optString("createTime")) + "</p><p>" + StubServer.esc(n.optString("content")) + "</p>");
		});
		s.page("/creditGoods", (path, q) -> {
			JSONObject g = s.store.find("creditGoods", q.get("id"));
			return g == null ? null : StubServer.html(g.getString("title"), "<p>" + g.optInt("num") + "积分 市场价￥" + StubServer.esc(g.optString("price"))
					+ "</p><p>" + StubServer.esc(g.optString("content")) + "</p><p>领取地点：" + StubServer.esc(g.optString("place")) + "</p>");
		});
		s.page("/sign/", (path, q) -> {
			JSONObject u = s.store.find("users", path.substring("/sign/".length()));
			if (u == null)
				return null;
			String today = LocalDate.now().toString(), last = u.optString("signDate", null);
			if (today.equals(last))
				return StubServer.html("签到", "<p>今天已签到，已连续签到" + u.optInt("signCount") + "天</p>");
			// a seeded count without a date runs up to yesterday
			u.put("signCount", last == null || LocalDate.now().minusDays(1).toString().equals(last) ? u.optInt("signCount") + 1 : 1);
			u.put("signDate", today).put("credit", u.optInt("credit") + SIGN_CREDITS).put("creditCnt", u.optInt("creditCnt") + SIGN_CREDITS);
			return StubServer.html("签到", "<p>签到成功，获得" + SIGN_CREDITS + "积分，已连续签到" + u.optInt("signCount") + "天</p>");
		});
	}
}
