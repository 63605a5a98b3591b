// Stand-in server: the magazines of discover (issues, their catalogues, articles with comments, likes and favourites, article pages).
package stubs.server;

import com.daltetia.zhyc.proto.MMagazineCatalog;
import com.daltetia.zhyc.proto.MMagazineCatalogList;
import com.daltetia.zhyc.proto.MMagazineCommentList;
import com.daltetia.zhyc.proto.MMagazineList;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Magazine implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.on("MGetMagazineList", c -> {
			List<JSONObject> rows = c.store.rows("magazines");
			rows.sort(Comparator.comparingInt((JSONObject m) -> m.optInt("edition")).reversed());
			return Protos.list(MMagazineList.class, c.page(rows));
		});
		s.on("MGetMagazineCatalogList", c -> {
			String id = c.p("magazineId");
			if (c.store.find("magazines", id) == null)
				throw new ApiError("杂志不存在");
			return catalog(c, c.page(c.store.filter("magazineCatalogs", r -> r.optString("magazineId").equals(id))));
		});
		s.on("MGetFavoriteMagazineList", c -> catalog(c, c.page(Doctor.favorites(c, "magazineFavorites", "catalogId", "magazineCatalogs"))));
		s.on("MGetMagazineCommentList", c -> Protos.list(MMagazineCommentList.class, Doctor.comments(c, "magazineComments", "catalogId", article(c))));
		s.on("MAddMagazineComment", c -> Doctor.comment(c, "magazineComments", "catalogId", article(c)));
		s.on("MAddMagazineLike", c -> Doctor.mark(c, "magazineLikes", "catalogId", article(c), true, "已赞"));
		s.on("MDeleteMagazineLike", c -> Doctor.mark(c, "magazineLikes", "catalogId", article(c), false, "已取消赞"));
		s.on("MAddMagazineFavorite", c -> Doctor.mark(c, "magazineFavorites", "catalogId", article(c), true, "已收藏"));
		s.on("MDeleteMagazineFavorite", c -> Doctor.mark(c, "magazineFavorites", "catalogId", article(c), false, "已取消收藏"));
		s.page("/magazine/article", (path, q) -> Doctor.page(s.store.find("magazineCatalogs", q.get("id"))));
	}

	private static String article(Call c) throws ApiError {
		if (c.store.find("magazineCatalogs", c.p("catalogId")) == null)
			throw new ApiError("文章不存在");
		return c.p("catalogId");
	}

	private static MMagazineCatalogList catalog(Call c, List<JSONObject> rows) {
		String uid = Doctor.uid(c);
		List<MMagazineCatalog> out = new ArrayList<>();
		for (JSONObject row : rows) {
			MMagazineCatalog m = Protos.of(MMagazineCatalog.class, row);
			m.url = "/magazine/article?id=" + m.id;
			m.likes = Doctor.count(c, "magazineLikes", "catalogId", m.id);
			m.comments = Doctor.count(c, "magazineComments", "catalogId", m.id);
			m.isLike = Doctor.has(c, "magazineLikes", "catalogId", m.id, uid) ? 1 : 0;
			m.isFavorite = Doctor.has(c, "magazineFavorites", "catalogId", m.id, uid) ? 1 : 0;
			out.add(m);
		}
		return Protos.list(MMagazineCatalogList.class, out);
	}
}
