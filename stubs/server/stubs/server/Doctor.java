// Stand-in server: the green doctor (health news with comments, likes and favourites, the extra tab pages, article pages).
package stubs.server;

import com.daltetia.zhyc.proto.MDoctorNews;
import com.daltetia.zhyc.proto.MDoctorNewsCommentList;
import com.daltetia.zhyc.proto.MDoctorNewsList;
import com.daltetia.zhyc.proto.MDoctorPageList;
import com.daltetia.zhyc.proto.MRet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class Doctor implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.on("MGetDoctorPageList", c -> Protos.list(MDoctorPageList.class, c.store.rows("doctorPages")));
		s.on("MGetDoctorNewsList", c -> {
			String kw = c.p("keyword").trim();
			return news(c, News.newest(c.store.filter("doctorNews", n -> n.optString("title").contains(kw) || n.optString("content").contains(kw))));
		});
		s.on("MGetFavoriteDoctorNewsList", c -> news(c, favorites(c, "doctorNewsFavorites", "newsId", "doctorNews")));
		s.on("MGetDoctorNewsCommentList", c -> Protos.list(MDoctorNewsCommentList.class, comments(c, "doctorNewsComments", "newsId", article(c).getString("id"))));
		s.on("MAddDoctorNewsComment", c -> comment(c, "doctorNewsComments", "newsId", article(c).getString("id")));
		s.on("MAddDoctorNewsLike", c -> mark(c, "doctorNewsLikes", "newsId", article(c).getString("id"), true, "已赞"));
		s.on("MDeleteDoctorNewsLike", c -> mark(c, "doctorNewsLikes", "newsId", article(c).getString("id"), false, "已取消赞"));
		s.on("MAddDoctorNewsFavorite", c -> mark(c, "doctorNewsFavorites", "newsId", article(c).getString("id"), true, "已收藏"));
		s.on("MDeleteDoctorNewsFavorite", c -> mark(c, "doctorNewsFavorites", "newsId", article(c).getString("id"), false, "已取消收藏"));
		s.page("/doctor/page/", (path, q) -> {
			JSONObject p = s.store.find("doctorPages", "code", path.substring("/doctor/page/".length()));
			return p == null ? null : StubServer.html(p.getString("title"), paragraphs(p.optString("content")));
		});
		s.page("/doctor/news", (path, q) -> page(s.store.find("doctorNews", q.get("id"))));
	}

	private static JSONObject article(Call c) throws ApiError {
		JSONObject n = c.store.find("doctorNews", c.p("id"));
		if (n == null)
			throw new ApiError("文章不存在");
		return n;
	}

	private static MDoctorNewsList news(Call c, List<JSONObject> rows) {
		String uid = uid(c);
		List<MDoctorNews> out = new ArrayList<>();
		for (JSONObject row : c.page(rows)) {
			MDoctorNews n = Protos.of(MDoctorNews.class, row);
			n.url = "/doctor/news?id=" + n.id;
			n.isLike = has(c, "doctorNewsLikes", "newsId", n.id, uid) ? 1 : 0;
			n.isFavorite = has(c, "doctorNewsFavorites", "newsId", n.id, uid) ? 1 : 0;
			out.add(n);
		}
		return Protos.list(MDoctorNewsList.class, out);
	}

	// shared with Magazine: comments, likes and favourites are rows {key: item id, userId[, content, createTime]}

	static String uid(Call c) {
		JSONObject u = c.user();
		return u == null ? "" : u.optString("id");
	}

	static boolean has(Call c, String table, String key, String id, String uid) {
		return !c.store.filter(table, r -> r.optString(key).equals(id) && r.optString("userId").equals(uid)).isEmpty();
	}

	static int count(Call c, String table, String key, String id) {
		return c.store.filter(table, r -> r.optString(key).equals(id)).size();
	}

	static MRet mark(Call c, String table, String key, String id, boolean on, String done) throws Exception {
		String uid = c.requireUser().getString("id");
		for (JSONObject r : c.store.filter(table, r -> r.optString(key).equals(id) && r.optString("userId").equals(uid)))
			c.store.remove(table, r);
		if (on)
			c.store.insert(table, new JSONObject().put(key, id).put("userId", uid));
		return new MRet(0, done);
	}

	/** The items the user has marked in the table, last marked first. */
	static List<JSONObject> favorites(Call c, String table, String key, String items) throws Exception {
		String uid = c.requireUser().getString("id");
		List<JSONObject> out = new ArrayList<>();
		for (JSONObject f : c.store.filter(table, r -> r.optString("userId").equals(uid)))
			out.add(0, c.store.find(items, f.optString(key)));
		out.removeAll(Collections.singleton(null));
		return out;
	}

	static List<JSONObject> comments(Call c, String table, String key, String id) throws Exception {
		List<JSONObject> out = new ArrayList<>();
		for (JSONObject r : c.page(News.newest(c.store.filter(table, r -> r.optString(key).equals(id))))) {
			JSONObject u = c.store.find("users", r.optString("userId"));
			out.add(new JSONObject(r.toString()).put("nickName", u == null ? "" : u.optString("nickName")).put("headImg", u == null ? "" : u.optString("headImg")));
		}
		return out;
	}

	static MRet comment(Call c, String table, String key, String id) throws Exception {
		JSONObject u = c.requireUser();
		String content = c.p("content").trim();
		if (content.isEmpty())
			throw new ApiError("请输入内容");
		c.store.insert(table, new JSONObject().put(key, id).put("userId", u.getString("id")).put("content", content)
				.put("createTime", News.now()));
		return new MRet(0, "添加评论成功");
	}

	/** An article page (counting the visit); null when there is no such row. */
	static String page(JSONObject a) throws Exception {
		if (a == null)
			return null;
		a.put("visits", a.optInt("visits") + 1);
		return StubServer.html(a.getString("title"), "<p>" + StubServer.esc(a.optString("createTime")) + " · 阅读 " + a.optInt("visits")
				+ "</p><img src=\"/download.do?id=" + StubServer.esc(a.optString("img")) + "\" width=\"100%\">" + paragraphs(a.optString("content")));
	}

	private static String paragraphs(String text) {
		StringBuilder b = new StringBuilder();
		for (String p : text.split("\n"))
			b.append("<p>").append(StubServer.esc(p)).append("</p>");
		return b.toString();
	}
}
