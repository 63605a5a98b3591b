// Stand-in server: news (categories, category news, hot, footprints) with comments, likes and favourites, and the article pages they link to.
package stubs.server;

import com.daltetia.zhyc.proto.MNews;
import com.daltetia.zhyc.proto.MNewsCategory;
import com.daltetia.zhyc.proto.MNewsCategoryList;
import com.daltetia.zhyc.proto.MNewsComment;
import com.daltetia.zhyc.proto.MNewsCommentList;
import com.daltetia.zhyc.proto.MNewsList;
import com.daltetia.zhyc.proto.MRet;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class News implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.on("MGetNewsList", c -> {
			int type = c.i("type", 1);
			String cat = c.p("categoryCode"), kw = c.p("keyword");
			List<MNews> out = new ArrayList<>();
			for (JSONObject row : c.page(newest(c.store.filter("news", n -> n.optInt("type") == type
					&& (cat.isEmpty() || cat.equals(n.optString("categoryCode")))
					&& (kw.isEmpty() || n.optString("title").contains(kw) || n.optString("subtitle").contains(kw))))))
				out.add(news(c, row));
			return Protos.list(MNewsList.class, out);
		});
		s.on("MGetNewsCategoryList", c -> {
			List<MNewsCategory> out = new ArrayList<>();
			for (JSONObject k : c.store.filter("newsCategories", k -> k.optString("parent").equals(c.p("code"))))
				out.add(category(c, k));
			return Protos.list(MNewsCategoryList.class, out);
		});
		s.on("MGetNewsCommentList", c -> {
			List<MNewsComment> out = new ArrayList<>();
			for (JSONObject row : c.page(newest(c.store.filter("newsComments", r -> r.optString("newsId").equals(c.p("newsId")))))) {
				MNewsComment m = Protos.of(MNewsComment.class, row);
				JSONObject u = c.store.find("users", row.optString("userId"));
				m.nickName = u.optString("nickName");
				m.headImg = u.optString("headImg");
				out.add(m);
			}
			return Protos.list(MNewsCommentList.class, out);
		});
		s.on("MAddNewsComment", c -> {
			String uid = c.requireUser().getString("id");
			target(c);
			if (c.p("content").trim().isEmpty())
				throw new ApiError("请输入内容");
			c.store.insert("newsComments", new JSONObject().put("newsId", c.p("newsId")).put("userId", uid).put("content", c.p("content").trim()).put("createTime", now()));
			return new MRet(0, "添加评论成功");
		});
		s.on("MAddNewsLike", c -> {
			String uid = c.requireUser().getString("id");
			JSONObject n = target(c);
			if (mine(c, "newsLikes", uid) != null)
				throw new ApiError("您已赞过");
			c.store.insert("newsLikes", new JSONObject().put("userId", uid).put("newsId", n.getString("id")));
			n.put("likes", n.optInt("likes") + 1);
			return new MRet(0, "已赞");
		});
		s.on("MDeleteNewsLike", c -> {
			String uid = c.requireUser().getString("id");
			JSONObject n = target(c), l = mine(c, "newsLikes", uid);
			if (l == null)
				throw new ApiError("您还没有赞过");
			c.store.remove("newsLikes", l);
			n.put("likes", n.optInt("likes") - 1);
			return new MRet(0, "已取消赞");
		});
		s.on("MAddNewsFavorite", c -> {
			String uid = c.requireUser().getString("id");
			JSONObject n = target(c);
			if (mine(c, "newsFavorites", uid) != null)
				throw new ApiError("您已收藏过");
			c.store.insert("newsFavorites", new JSONObject().put("userId", uid).put("newsId", n.getString("id")).put("createTime", now()));
			return new MRet(0, "已收藏");
		});
		s.on("MDeleteNewsFavorite", c -> {
			JSONObject f = mine(c, "newsFavorites", c.requireUser().getString("id"));
			if (f == null)
				throw new ApiError("您还没有收藏");
			c.store.remove("newsFavorites", f);
			return new MRet(0, "已取消收藏");
		});
		s.on("MGetFavoriteNewsList", c -> {
			String uid = c.requireUser().getString("id");
			int type = c.i("type", 1);
			List<MNews> out = new ArrayList<>();
			for (JSONObject f : newest(c.store.filter("newsFavorites", f -> f.optString("userId").equals(uid)))) {
				JSONObject n = c.store.find("news", f.optString("newsId"));
				if (n != null && n.optInt("type") == type)
					out.add(news(c, n));
			}
			return Protos.list(MNewsList.class, c.page(out));
		});
		s.page("/news", (path, q) -> {
			JSONObject n = s.store.find("news", q.get("id"));
			if (n == null)
				return null;
			n.put("visits", n.optInt("visits") + 1);
			return StubServer.html(n.getString("title"), "<p>" + StubServer.esc(n.optString("createTime")) + " · 阅读 " + n.optInt("visits")
					+ "</p><img src=\"/download.do?id=" + StubServer.esc(n.optString("img")) + "\" width=\"100%\"><p>"
					+ StubServer.esc(n.optString("content")) + "</p>");
		});
	}

	private static MNews news(Call c, JSONObject row) {
		MNews n = Protos.of(MNews.class, row);
		JSONObject u = c.user();
		String uid = u == null ? "" : u.optString("id"), id = n.id;
		n.url = "/news?id=" + id;
		n.comments = c.store.filter("newsComments", r -> r.optString("newsId").equals(id)).size();
		n.isLike = c.store.filter("newsLikes", l -> l.optString("newsId").equals(id) && l.optString("userId").equals(uid)).isEmpty() ? 0 : 1;
		n.isFavorite = c.store.filter("newsFavorites", l -> l.optString("newsId").equals(id) && l.optString("userId").equals(uid)).isEmpty() ? 0 : 1;
		return n;
	}

	/** A category with its sub-categories; visits and total add up the news filed under it. */
	private static MNewsCategory category(Call c, JSONObject k) {
		MNewsCategory m = Protos.of(MNewsCategory.class, k);
		List<JSONObject> news = c.store.filter("news", n -> n.optString("categoryCode").equals(m.code));
		m.total = news.size();
		m.visits = news.stream().mapToInt(n -> n.optInt("visits")).sum();
		List<MNewsCategory> sons = new ArrayList<>();
		for (JSONObject son : c.store.filter("newsCategories", r -> r.optString("parent").equals(m.code)))
			sons.add(category(c, son));
		m.sons = sons;
		return m;
	}

	private static JSONObject target(Call c) throws ApiError {
		JSONObject n = c.store.find("news", c.p("newsId"));
		if (n == null)
			throw new ApiError("资讯不存在");
		return n;
	}

	static JSONObject mine(Call c, String table, String uid) {
		List<JSONObject> l = c.store.filter(table, r -> r.optString("userId").equals(uid) && r.optString("newsId").equals(c.p("newsId")));
		return l.isEmpty() ? null : l.get(0);
	}

	/** Newest first by createTime; of equal times the row later in the table comes first. */
	static List<JSONObject> newest(List<JSONObject> rows) {
		Collections.reverse(rows);
		rows.sort((a, b) -> b.optString("createTime").compareTo(a.optString("createTime")));
		return rows;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
	}
}
