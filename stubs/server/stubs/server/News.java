// Stand-in server: news lists (category news, hot, footprints) and the article pages they link to.
package stubs.server;

import com.daltetia.zhyc.proto.MNews;
import com.daltetia.zhyc.proto.MNewsList;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class News implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.on("MGetNewsList", c -> {
			int type = c.i("type", 1);
			String cat = c.p("categoryCode"), kw = c.p("keyword");
			List<JSONObject> rows = c.store.filter("news", n -> n.optInt("type") == type
					&& (cat.isEmpty() || cat.equals(n.optString("categoryCode")))
					&& (kw.isEmpty() || n.optString("title").contains(kw) || n.optString("subtitle").contains(kw)));
			rows.sort((a, b) -> b.optString("createTime").compareTo(a.optString("createTime")));
			JSONObject u = c.user();
			String uid = u == null ? "" : u.optString("id");
			List<MNews> out = new ArrayList<>();
			for (JSONObject row : c.page(rows)) {
				MNews n = Protos.of(MNews.class, row);
				n.url = "/news?id=" + n.id;
				n.isLike = c.store.filter("newsLikes", l -> l.optString("newsId").equals(n.id) && l.optString("userId").equals(uid)).isEmpty() ? 0 : 1;
				n.isFavorite = c.store.filter("newsFavorites", l -> l.optString("newsId").equals(n.id) && l.optString("userId").equals(uid)).isEmpty() ? 0 : 1;
				out.add(n);
			}
			return Protos.list(MNewsList.class, out);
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
}
