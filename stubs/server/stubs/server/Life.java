// Stand-in server: the life circle (categories, life news with comments, likes and favourites, shops with contacts and products, coupons, share reports).
package stubs.server;

import com.daltetia.zhyc.proto.MCoupon;
import com.daltetia.zhyc.proto.MCouponList;
import com.daltetia.zhyc.proto.MFavoriteLifeNews;
import com.daltetia.zhyc.proto.MFavoriteLifeNewsList;
import com.daltetia.zhyc.proto.MLifeCategoryList;
import com.daltetia.zhyc.proto.MLifeNews;
import com.daltetia.zhyc.proto.MLifeNewsComment;
import com.daltetia.zhyc.proto.MLifeNewsCommentList;
import com.daltetia.zhyc.proto.MLifeNewsList;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MShop;
import com.daltetia.zhyc.proto.MShopContactList;
import com.daltetia.zhyc.proto.MShopList;
import com.daltetia.zhyc.proto.MShopProductList;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class Life implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.on("MGetLifeCategoryList", c -> Protos.list(MLifeCategoryList.class, c.store.filter("lifeCategories", k -> k.optString("code").equals(c.p("id")))));
		s.on("MGetLifeNewsList", c -> {
			String cat = c.p("categoryId"), kw = c.p("keyword");
			List<MLifeNews> out = new ArrayList<>();
			for (JSONObject row : c.page(News.newest(c.store.filter("lifeNews", n -> (cat.isEmpty() || cat.equals(n.optString("categoryId"))) && n.optString("title").contains(kw)))))
				out.add(news(c, row));
			return Protos.list(MLifeNewsList.class, out);
		});
		s.on("MGetShopList", c -> {
			String cat = c.p("categoryId"), kw = c.p("keyword");
			List<MShop> out = new ArrayList<>();
			for (JSONObject row : c.page(News.newest(c.store.filter("shops", h -> (cat.isEmpty() || cat.equals(h.optString("categoryId")))
					&& (h.optString("name").contains(kw) || h.optString("address").contains(kw))))))
				out.add(shop(c, row));
			return Protos.list(MShopList.class, out);
		});
		s.on("MUpdateShopVisits", c -> {
			JSONObject h = c.store.find("shops", c.p("id"));
			if (h == null)
				throw new ApiError("店铺不存在");
			h.put("visits", h.optInt("visits") + 1);
			return new MRet(0, String.valueOf(h.optInt("visits")));
		});
		s.on("MGetShopContactList", c -> Protos.list(MShopContactList.class, of(c, "shopContacts", "shopId", c.p("id"))));
		s.on("MGetShopProductList", c -> Protos.list(MShopProductList.class, c.page(of(c, "shopProducts", "shopId", c.p("id")))));
		s.on("MGetLifeNewsCommentList", c -> {
			List<MLifeNewsComment> out = new ArrayList<>();
			for (JSONObject row : c.page(News.newest(of(c, "lifeNewsComments", "newsId", c.p("newsId"))))) {
				MLifeNewsComment m = Protos.of(MLifeNewsComment.class, row);
				JSONObject u = c.store.find("users", row.optString("userId"));
				m.nickName = u.optString("nickName");
				m.headImg = u.optString("headImg");
				out.add(m);
			}
			return Protos.list(MLifeNewsCommentList.class, out);
		});
		s.on("MAddLifeNewsComment", c -> {
			String uid = c.requireUser().getString("id");
			target(c, "lifeNews");
			if (c.p("content").trim().isEmpty())
				throw new ApiError("请输入内容");
			c.store.insert("lifeNewsComments", new JSONObject().put("newsId", c.p("newsId")).put("userId", uid).put("content", c.p("content").trim()).put("createTime", News.now()));
			return new MRet(0, "评论成功");
		});
		s.on("MAddLifeNewsLike", c -> {
			String uid = c.requireUser().getString("id");
			JSONObject n = target(c, "lifeNews");
			if (News.mine(c, "lifeNewsLikes", uid) != null)
				throw new ApiError("您已赞过");
			c.store.insert("lifeNewsLikes", new JSONObject().put("userId", uid).put("newsId", n.getString("id")));
			n.put("likeNum", n.optInt("likeNum") + 1);
			return new MRet(0, "已赞");
		});
		s.on("MDeleteLifeNewsLike", c -> {
			String uid = c.requireUser().getString("id");
			JSONObject n = target(c, "lifeNews"), l = News.mine(c, "lifeNewsLikes", uid);
			if (l == null)
				throw new ApiError("您还没有赞过");
			c.store.remove("lifeNewsLikes", l);
			n.put("likeNum", n.optInt("likeNum") - 1);
			return new MRet(0, "已取消赞");
		});
		s.on("MAddLifeNewsFavorite", c -> {
			String uid = c.requireUser().getString("id");
			int type = c.i("type", 1);
			target(c, type == 2 ? "shops" : "lifeNews");
			if (News.mine(c, "lifeNewsFavorites", uid) != null)
				throw new ApiError("您已收藏过");
			c.store.insert("lifeNewsFavorites", new JSONObject().put("userId", uid).put("newsId", c.p("newsId")).put("type", type).put("createTime", News.now()));
			return new MRet(0, "已收藏");
		});
		s.on("MDeleteLifeNewsFavorite", c -> {
			JSONObject f = News.mine(c, "lifeNewsFavorites", c.requireUser().getString("id"));
			if (f == null)
				throw new ApiError("您还没有收藏");
			c.store.remove("lifeNewsFavorites", f);
			return new MRet(0, "已取消收藏");
		});
		s.on("MGetFavoriteLifeNewsList", c -> {
			String uid = c.requireUser().getString("id");
			int type = c.i("type", 1);
			List<MFavoriteLifeNews> out = new ArrayList<>();
			for (JSONObject f : News.newest(c.store.filter("lifeNewsFavorites", f -> f.optString("userId").equals(uid)))) {
				JSONObject t = c.store.find(f.optInt("type") == 2 ? "shops" : "lifeNews", f.optString("newsId"));
				if (t != null && f.optInt("type") == 2 && t.optInt("type") == type)
					out.add(new MFavoriteLifeNews(null, shop(c, t)));
				else if (t != null && f.optInt("type") == 1 && type == 4)
					out.add(new MFavoriteLifeNews(news(c, t), null));
			}
			return Protos.list(MFavoriteLifeNewsList.class, c.page(out));
		});
		s.on("MSysTicketList", c -> Protos.list(MCouponList.class, c.page(c.store.filter("coupons", k -> k.optInt("source") == c.i("source", 1)))));
		s.on("MGetTicket", c -> {
			String uid = c.requireUser().getString("id");
			JSONObject k = c.store.find("coupons", c.p("id"));
			if (k == null)
				throw new ApiError("优惠券不存在");
			if (!c.store.filter("userCoupons", u -> u.optString("userId").equals(uid) && u.optString("couponId").equals(c.p("id"))).isEmpty())
				throw new ApiError("您已领取过该优惠券");
			if (k.optInt("total") <= 0)
				throw new ApiError("优惠券已领完");
			k.put("total", k.optInt("total") - 1);
			JSONObject mine = new JSONObject().put("userId", uid).put("couponId", k.getString("id")).put("state", 0).put("createTime", News.now());
			c.store.insert("userCoupons", mine);
			if (k.optInt("source") == 2)
				mine.put("code", "QJ" + mine.getString("id"));
			return new MRet(0, "领取成功");
		});
		s.on("MMyCouponList", c -> {
			String uid = c.requireUser().getString("id");
			List<MCoupon> out = new ArrayList<>();
			for (JSONObject u : c.page(News.newest(c.store.filter("userCoupons", u -> u.optString("userId").equals(uid)
					&& c.store.find("coupons", u.optString("couponId")).optInt("source") == c.i("type", 1))))) {
				MCoupon m = Protos.of(MCoupon.class, c.store.find("coupons", u.optString("couponId")));
				m.code = u.optString("code", null);
				m.state = u.optInt("state");
				out.add(m);
			}
			return Protos.list(MCouponList.class, out);
		});
		s.on("MShareSuccess", c -> {
			JSONObject u = c.user();
			if (u != null)
				c.store.insert("shares", new JSONObject().put("userId", u.getString("id")).put("createTime", News.now()));
			return new MRet(0, "分享成功");
		});
		s.page("/lifeNews", (path, q) -> {
			JSONObject n = s.store.find("lifeNews", q.get("id"));
			return n == null ? null : StubServer.html(n.getString("title"), "<p>" + StubServer.esc(n.optString("createTime") + " " + n.optString("area"))
					+ "</p><img src=\"/download.do?id=" + StubServer.esc(n.optString("img")) + "\" width=\"100%\"><p>" + StubServer.esc(n.optString("content")) + "</p>");
		});
	}

	private static MLifeNews news(Call c, JSONObject row) {
		MLifeNews n = Protos.of(MLifeNews.class, row);
		String uid = uid(c), id = n.id;
		n.url = "/lifeNews?id=" + id;
		n.isLike = c.store.filter("lifeNewsLikes", l -> l.optString("newsId").equals(id) && l.optString("userId").equals(uid)).isEmpty() ? 0 : 1;
		n.isFavorite = favorite(c, id, uid);
		n.isRead = 0;
		n.comments = of(c, "lifeNewsComments", "newsId", id).size();
		return n;
	}

	private static MShop shop(Call c, JSONObject row) {
		MShop h = Protos.of(MShop.class, row);
		h.favorites = favorite(c, h.id, uid(c));
		h.goodsNum = of(c, "shopProducts", "shopId", h.id).size();
		h.telNum = of(c, "shopContacts", "shopId", h.id).size();
		return h;
	}

	private static int favorite(Call c, String id, String uid) {
		return c.store.filter("lifeNewsFavorites", f -> f.optString("newsId").equals(id) && f.optString("userId").equals(uid)).isEmpty() ? 0 : 1;
	}

	private static String uid(Call c) {
		JSONObject u = c.user();
		return u == null ? "" : u.optString("id");
	}

	private static List<JSONObject> of(Call c, String table, String key, String value) {
		return c.store.filter(table, r -> r.optString(key).equals(value));
	}

	/** The row named by the request's newsId (a life news or, for a shop favourite, a shop). */
	private static JSONObject target(Call c, String table) throws ApiError {
		JSONObject t = c.store.find(table, c.p("newsId"));
		if (t == null)
			throw new ApiError(table.equals("shops") ? "店铺不存在" : "资讯不存在");
		return t;
	}
}
