// Stand-in server: the mall (module page, three-level categories, goods with specs, prices, stock and photos, sale places, reviews, collections, goods description pages).
package stubs.server;

import com.daltetia.zhyc.proto.MAd;
import com.daltetia.zhyc.proto.MCate;
import com.daltetia.zhyc.proto.MCategory;
import com.daltetia.zhyc.proto.MCategoryList;
import com.daltetia.zhyc.proto.MGoodsAddress;
import com.daltetia.zhyc.proto.MGoodsAddressList;
import com.daltetia.zhyc.proto.MGoodsComment;
import com.daltetia.zhyc.proto.MGoodsCommentList;
import com.daltetia.zhyc.proto.MMiniGoods;
import com.daltetia.zhyc.proto.MMiniGoodsList;
import com.daltetia.zhyc.proto.MModuleList;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MScGoods;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class Mall implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.on("MGetModuleList", c -> Protos.list(MModuleList.class, c.page(c.store.rows("mallModules"))));
		s.on("MCategoryList", c -> {
			String parent = c.p("parent");
			List<MCategory> out = new ArrayList<>();
			for (JSONObject row : c.store.filter("mallCategories", r -> r.optString("parent").equals(parent))) {
				MCategory m = Protos.of(MCategory.class, row);
				List<MCate> sons = new ArrayList<>();
				if (!parent.isEmpty())
					for (JSONObject son : c.store.filter("mallCategories", r -> r.optString("parent").equals(m.id)))
						sons.add(Protos.of(MCate.class, son));
				m.sons = sons;
				out.add(m);
			}
			MCategoryList l = Protos.list(MCategoryList.class, out);
			JSONObject ad = parent.isEmpty() ? null : c.store.filter("ads", a -> a.optInt("type") == 3 && parent.equals(a.optString("code")))
					.stream().findFirst().orElse(null);
			l.ad = ad == null ? null : Protos.of(MAd.class, ad);
			return l;
		});
		s.on("MStoreGoodsList", c -> {
			String cate = c.p("cateCode"), kw = c.p("keyword").trim();
			List<JSONObject> rows = c.store.filter("goods", g -> (cate.isEmpty() || cate.equals(g.optString("cateCode")))
					&& (kw.isEmpty() || matches(c.store, g, kw)));
			int sort = c.i("sortOrder", 1);
			if (sort == 2)
				rows.sort(Comparator.comparingInt((JSONObject g) -> g.optInt("sellCnt")).reversed());
			else if (sort == 3 || sort == 4) {
				rows.sort(Comparator.comparingDouble(g -> g.optDouble("price")));
				if (sort == 4)
					Collections.reverse(rows);
			}
			return goodsList(c.page(rows));
		});
		s.on("MGoodsDetail", c -> {
			JSONObject g = goods(c, c.p("id")), u = c.user();
			MScGoods m = Protos.of(MScGoods.class, g);
			m.isCollect = u != null && collect(c, u, g.getString("id")) != null ? 1 : 0;
			return m;
		});
		s.on("MCommentList", c -> comments(c, "goodsId", c.p("goodsId")));
		s.on("MGetCommentList", c -> comments(c, "userId", c.requireUser().getString("id")));
		s.on("MEditCollect", c -> {
			JSONObject u = c.requireUser(), g = goods(c, c.p("id")), row = collect(c, u, g.getString("id"));
			if (row != null) {
				c.store.remove("goodsCollects", row);
				return new MRet(0, "取消收藏成功");
			}
			c.store.insert("goodsCollects", new JSONObject().put("userId", u.getString("id")).put("goodsId", g.getString("id")));
			return new MRet(0, "收藏成功");
		});
		s.on("MGoodsCollectList", c -> {
			String uid = c.requireUser().getString("id");
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject r : c.store.filter("goodsCollects", r -> r.optString("userId").equals(uid)))
				rows.add(0, c.store.find("goods", r.optString("goodsId")));
			rows.remove(null);
			return goodsList(c.page(rows));
		});
		s.on("MShopCartNum", c -> {
			String uid = c.requireUser().getString("id");
			int n = 0;
			for (JSONObject r : c.store.filter("carts", r -> r.optString("userId").equals(uid)))
				n += r.optInt("num");
			return new MRet(0, String.valueOf(n));
		});
		s.on("MGetGoodsAddress", c -> {
			JSONObject a = c.store.find("goodsAddresses", c.p("id"));
			if (a == null)
				throw new ApiError("地址不存在");
			return Protos.of(MGoodsAddress.class, a);
		});
		s.on("MGetSaleList", c -> {
			JSONArray ids = goods(c, c.p("goodsId")).optJSONArray("sales");
			List<JSONObject> rows = new ArrayList<>();
			for (int i = 0; ids != null && i < ids.length(); i++)
				rows.add(c.store.find("goodsAddresses", ids.getString(i)));
			return Protos.list(MGoodsAddressList.class, c.page(rows));
		});
		s.page("/goods/detail/", (path, q) -> {
			JSONObject g = s.store.find("goods", path.substring("/goods/detail/".length()));
			if (g == null)
				return null;
			StringBuilder b = new StringBuilder("<p>￥" + StubServer.esc(g.getString("price")) + "</p><p>"
					+ StubServer.esc(g.optString("detail")) + "</p>");
			for (String img : g.optString("imgs").split(","))
				b.append("<img src=\"/download.do?id=").append(StubServer.esc(img)).append("\" width=\"100%\">");
			return StubServer.html(g.getString("title"), b.toString());
		});
	}

	private static JSONObject goods(Call c, String id) throws ApiError {
		JSONObject g = c.store.find("goods", id);
		if (g == null)
			throw new ApiError("商品不存在或已下架");
		return g;
	}

	private static JSONObject collect(Call c, JSONObject u, String goodsId) {
		String uid = u.optString("id");
		List<JSONObject> l = c.store.filter("goodsCollects", r -> r.optString("userId").equals(uid) && r.optString("goodsId").equals(goodsId));
		return l.isEmpty() ? null : l.get(0);
	}

	// the keyword is found in the title or in the name of one of the goods' categories
	private static boolean matches(Store store, JSONObject g, String kw) {
		if (g.optString("title").contains(kw))
			return true;
		for (JSONObject cat = store.find("mallCategories", g.optString("cateCode")); cat != null; cat = store.find("mallCategories", cat.optString("parent")))
			if (cat.optString("title").contains(kw))
				return true;
		return false;
	}

	private static MMiniGoodsList goodsList(List<JSONObject> rows) {
		List<MMiniGoods> out = new ArrayList<>();
		for (JSONObject g : rows) {
			MMiniGoods m = Protos.of(MMiniGoods.class, g);
			m.logo = g.optString("img");
			out.add(m);
		}
		return Protos.list(MMiniGoodsList.class, out);
	}

	private static MGoodsCommentList comments(Call c, String key, String value) {
		List<JSONObject> rows = c.store.filter("goodsComments", r -> r.optString(key).equals(value));
		rows.sort((a, b) -> b.optString("time").compareTo(a.optString("time")));
		List<MGoodsComment> out = new ArrayList<>();
		for (JSONObject r : c.page(rows)) {
			MGoodsComment m = Protos.of(MGoodsComment.class, r);
			JSONObject u = c.store.find("users", r.optString("userId"));
			if (u != null) {
				m.nickName = u.optString("nickName");
				m.headImg = u.optString("headImg");
			}
			out.add(m);
		}
		return Protos.list(MGoodsCommentList.class, out);
	}
}
