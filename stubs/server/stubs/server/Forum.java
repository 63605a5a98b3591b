// Stand-in server: the forum (boards, topics, comments and their replies, praises, collections, labels, notices); replies also serve the friend circle.
package stubs.server;

import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.SForumCategory;
import com.daltetia.zhyc.proto.SForumCategoryList;
import com.daltetia.zhyc.proto.SForumDetail;
import com.daltetia.zhyc.proto.SForumNotify;
import com.daltetia.zhyc.proto.SForumNotifyList;
import com.daltetia.zhyc.proto.SLabel;
import com.daltetia.zhyc.proto.SLabelList;
import com.daltetia.zhyc.proto.SMsg;
import com.daltetia.zhyc.proto.SReply;
import com.daltetia.zhyc.proto.SReplyList;
import com.daltetia.zhyc.proto.STopic;
import com.daltetia.zhyc.proto.STopicList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class Forum implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.on("SForumCategoryList", c -> {
			String kw = c.p("parent");
			List<SForumCategory> out = new ArrayList<>();
			for (JSONObject b : c.store.filter("forumBoards", b -> b.optString("title").contains(kw) || b.optString("subtitle").contains(kw)))
				out.add(Protos.of(SForumCategory.class, counted(c, b)));
			return Protos.list(SForumCategoryList.class, out);
		});
		s.on("SForumDetail", c -> {
			JSONObject b = board(c, c.p("cateCode"));
			SForumDetail d = Protos.of(SForumDetail.class, counted(c, b));
			List<SMsg> tops = new ArrayList<>();
			for (JSONObject t : newest(c.store.filter("topics", t -> t.optString("cateCode").equals(b.optString("code")) && t.optInt("isTop") == 1)))
				tops.add(new SMsg(t.optString("id"), t.optString("title"), ""));
			d.tops = tops;
			return d;
		});
		s.on("STopicList", c -> {
			String cate = c.p("cateCode"), kw = c.p("keyword");
			return topics(c, c.store.filter("topics", t -> (cate.isEmpty() || cate.equals(t.optString("cateCode")))
					&& (t.optString("title").contains(kw) || t.optString("content").contains(kw))));
		});
		s.on("STopicDetail", c -> topic(c, topicRow(c, c.p("id"))));
		s.on("SMyTopicList", c -> {
			String uid = c.p("targetId").isEmpty() ? c.requireUser().optString("id") : c.p("targetId");
			return topics(c, c.store.filter("topics", t -> uid.equals(t.optString("userId"))));
		});
		s.on("SMyCollectTopic", c -> {
			String uid = c.requireUser().optString("id");
			return topics(c, c.store.filter("topics", t -> has(c, "topicCollects", "topicId", t.optString("id"), uid)));
		});
		s.on("SCollectTopic", c -> {
			String uid = c.requireUser().optString("id"), id = topicRow(c, c.p("id")).optString("id");
			boolean on = !has(c, "topicCollects", "topicId", id, uid);
			mark(c, "topicCollects", "topicId", id, uid, on);
			return new MRet(0, on ? "已收藏" : "已取消收藏");
		});
		s.on("SEditTopicPraise", c -> praise(c, "topicPraises", "topicId", topicRow(c, c.p("id"))));
		s.on("SAddTopic", c -> {
			String uid = c.requireUser().optString("id");
			JSONObject b = board(c, c.p("cateCode"));
			if (c.p("title").trim().isEmpty())
				throw new ApiError("请输入标题");
			filled(c);
			if (!c.p("labelId").isEmpty() && c.store.find("labels", c.p("labelId")) == null)
				throw new ApiError("话题不存在");
			JSONObject t = c.store.insert("topics", new JSONObject().put("cateCode", b.optString("code")).put("userId", uid)
					.put("title", c.p("title").trim()).put("content", c.p("content").trim()).put("imgs", c.p("imgs"))
					.put("address", c.p("address")).put("labelId", c.p("labelId")).put("createTime", now()));
			return new MRet(0, t.optString("id"));
		});
		s.on("SDelTopic", c -> {
			JSONObject t = own(c, topicRow(c, c.p("id")), "只能删除自己的帖子");
			for (JSONObject m : c.store.filter("topicComments", m -> m.optString("topicId").equals(t.optString("id"))))
				deleteComment(c, m);
			c.store.remove("topics", t);
			return new MRet(0, "删除成功");
		});
		s.on("STopicComments", c -> {
			String tid = topicRow(c, c.p("id")).optString("id"), one = c.p("commentId");
			List<JSONObject> rows = c.store.filter("topicComments", m -> tid.equals(m.optString("topicId")) && (one.isEmpty() || one.equals(m.optString("id"))));
			rows.sort(Comparator.comparingInt(m -> m.optInt("floor")));
			List<STopic> out = new ArrayList<>();
			for (JSONObject m : rowsFrom(c, rows))
				out.add(Protos.of(STopic.class, post(c, m, "commentPraises", "commentId")));
			return new STopicList(out, rows.size());
		});
		s.on("SAddTopicComment", c -> {
			String uid = c.requireUser().optString("id");
			JSONObject t = topicRow(c, c.p("id"));
			filled(c);
			int floor = 1;
			for (JSONObject m : c.store.filter("topicComments", m -> m.optString("topicId").equals(t.optString("id"))))
				floor = Math.max(floor, m.optInt("floor") + 1);
			JSONObject m = c.store.insert("topicComments", new JSONObject().put("topicId", t.optString("id")).put("userId", uid)
					.put("content", c.p("content").trim()).put("imgs", c.p("imgs")).put("address", c.p("address"))
					.put("floor", floor).put("createTime", now()));
			notice(c, uid, t.optString("userId"), "", m.optString("content"), 1, t.optString("id"), 1, t.optString("id"));
			return new MRet(0, m.optString("id"));
		});
		s.on("SDelTopicComment", c -> {
			JSONObject m = c.store.find("topicComments", c.p("id"));
			if (m == null)
				throw new ApiError("该评论已删除");
			deleteComment(c, own(c, m, "只能删除自己的评论"));
			return new MRet(0, "删除成功");
		});
		s.on("SEditCommentPraise", c -> {
			JSONObject m = c.store.find("topicComments", c.p("id"));
			if (m == null)
				throw new ApiError("该评论已删除");
			return praise(c, "commentPraises", "commentId", m);
		});
		s.on("SCommentReplys", c -> {
			List<SReply> out = new ArrayList<>();
			for (JSONObject r : rowsFrom(c, replies(c, c.p("id"))))
				out.add(Protos.of(SReply.class, reply(c, r)));
			return Protos.list(SReplyList.class, out);
		});
		s.on("SAddCommentReply", c -> {
			String uid = c.requireUser().optString("id"), id = c.p("id"), target = c.p("targetId");
			if (c.p("content").trim().isEmpty())
				throw new ApiError("请输入回复内容");
			JSONObject m = c.store.find("topicComments", id), circle = c.store.find("circles", id);
			if (m == null && circle == null)
				throw new ApiError("该评论已删除");
			if (!target.isEmpty() && c.store.find("users", target) == null)
				throw new ApiError("用户不存在");
			String content = c.p("content").trim();
			JSONObject r = c.store.insert("replys", new JSONObject().put("parentId", id).put("userId", uid).put("targetId", target)
					.put("content", content).put("createTime", now()));
			if (m != null)
				notice(c, uid, target.isEmpty() ? m.optString("userId") : target, target, content, 3, m.optString("topicId"), 2, id);
			else
				Circle.notice(c, uid, target.isEmpty() ? circle.optString("userId") : target, target, content, target.isEmpty() ? 7 : 8, id);
			return new MRet(0, r.optString("id"));
		});
		s.on("SDelCommentReply", c -> {
			JSONObject r = c.store.find("replys", c.p("id"));
			if (r == null)
				throw new ApiError("该回复已删除");
			c.store.remove("replys", own(c, r, "只能删除自己的回复"));
			return new MRet(0, "删除成功");
		});
		s.on("SLabelTopicList", c -> {
			JSONObject l = c.store.find("labels", c.p("id"));
			if (l == null)
				throw new ApiError("话题不存在");
			String cate = c.p("cateCode");
			List<JSONObject> rows = c.store.filter("topics", t -> l.optString("id").equals(t.optString("labelId"))
					&& (cate.isEmpty() || cate.equals(t.optString("cateCode"))));
			SLabel out = label(c, l);
			out.list = topics(c, rows).list;
			return out;
		});
		s.on("SHotLabelList", c -> labels(c, true));
		s.on("SLabelMiniList", c -> labels(c, false));
		s.on("SMyNotifyList", c -> {
			String uid = c.requireUser().optString("id");
			boolean mine = c.i("type", 1) == 1;
			List<SForumNotify> out = new ArrayList<>();
			for (JSONObject n : c.page(newest(c.store.filter("forumNotify", n -> mine ? uid.equals(n.optString("userId"))
					: uid.equals(n.optString("toId")) && !uid.equals(n.optString("userId")))))) {
				JSONObject t = c.store.find("topics", n.optString("topicId"));
				out.add(notify(c, n, t == null ? "该帖子已删除" : t.optString("title"), t == null ? "" : t.optString("imgs")));
			}
			return Protos.list(SForumNotifyList.class, out);
		});
	}

	private static STopicList topics(Call c, List<JSONObject> rows) throws Exception {
		List<STopic> out = new ArrayList<>();
		for (JSONObject t : c.page(newest(rows)))
			out.add(topic(c, t));
		return new STopicList(out, rows.size());
	}

	private static STopic topic(Call c, JSONObject t) throws Exception {
		String id = t.optString("id");
		JSONObject v = post(c, t, "topicPraises", "topicId"), l = c.store.find("labels", t.optString("labelId"));
		return Protos.of(STopic.class, v.put("title", t.optString("title")).put("cateCode", t.optString("cateCode"))
				.put("commentCnt", c.store.filter("topicComments", m -> id.equals(m.optString("topicId"))).size())
				.put("isHot", t.optInt("isHot")).put("isTop", t.optInt("isTop")).put("label", l == null ? "" : l.optString("title"))
				.put("labelId", l == null ? "" : l.optString("id")).put("isFavorite", has(c, "topicCollects", "topicId", id, uid(c)) ? 1 : 0));
	}

	/** A topic, comment or circle entry as STopic fields: author, text, praises and the first two replies. */
	static JSONObject post(Call c, JSONObject row, String praises, String key) throws Exception {
		String id = row.optString("id");
		JSONArray praisers = new JSONArray(), first = new JSONArray();
		for (JSONObject p : c.store.filter(praises, p -> id.equals(p.optString(key))))
			praisers.put(user(c, p.optString("userId")));
		List<JSONObject> rs = replies(c, id);
		for (int i = 0; i < rs.size() && i < 2; i++)
			first.put(reply(c, rs.get(i)));
		return new JSONObject().put("id", id).put("content", row.optString("content")).put("imgs", row.optString("imgs"))
				.put("address", row.optString("address")).put("time", row.optString("createTime")).put("createTime", row.optString("createTime"))
				.put("lz", user(c, row.optString("userId"))).put("praiseCnt", praisers.length())
				.put("isPraised", has(c, praises, key, id, uid(c)) ? 1 : 0).put("praiseList", praisers).put("replys", first)
				.put("replyCnt", rs.size()).put("commentCnt", rs.size()).put("floor", row.optInt("floor")).put("isHot", 0).put("isTop", 0)
				.put("isFavorite", 0);
	}

	/** Type 1 praises, 2 takes the praise back; answers whether it is now praised. */
	static MRet praise(Call c, String table, String key, JSONObject row) throws Exception {
		String uid = c.requireUser().optString("id");
		boolean on = c.i("type", 1) == 1;
		mark(c, table, key, row.optString("id"), uid, on);
		return new MRet(0, on ? "已赞" : "已取消赞");
	}

	static void mark(Call c, String table, String key, String id, String uid, boolean on) throws Exception {
		if (on && !has(c, table, key, id, uid))
			c.store.table(table).put(new JSONObject().put(key, id).put("userId", uid));
		else if (!on)
			for (JSONObject r : c.store.filter(table, r -> id.equals(r.optString(key)) && uid.equals(r.optString("userId"))))
				c.store.remove(table, r);
	}

	static boolean has(Call c, String table, String key, String id, String uid) {
		return !c.store.filter(table, r -> id.equals(r.optString(key)) && uid.equals(r.optString("userId"))).isEmpty();
	}

	static JSONObject own(Call c, JSONObject row, String refusal) throws ApiError {
		if (!c.requireUser().optString("id").equals(row.optString("userId")))
			throw new ApiError(refusal);
		return row;
	}

	static void filled(Call c) throws ApiError {
		if (c.p("content").trim().isEmpty() && c.p("imgs").isEmpty())
			throw new ApiError("请输入内容");
	}

	private static void deleteComment(Call c, JSONObject m) {
		for (JSONObject r : replies(c, m.optString("id")))
			c.store.remove("replys", r);
		c.store.remove("topicComments", m);
	}

	static List<JSONObject> replies(Call c, String parentId) {
		List<JSONObject> rs = c.store.filter("replys", r -> parentId.equals(r.optString("parentId")));
		rs.sort(Comparator.comparing(r -> r.optString("createTime")));
		return rs;
	}

	private static JSONObject reply(Call c, JSONObject r) throws Exception {
		JSONObject u = user(c, r.optString("userId")), t = r.optString("targetId").isEmpty() ? null : user(c, r.optString("targetId"));
		return new JSONObject().put("id", r.optString("id")).put("userId", u.optString("id")).put("nickName", u.optString("nickName"))
				.put("headImg", u.optString("headImg")).put("targetId", t == null ? "" : t.optString("id"))
				.put("targetName", t == null ? "" : t.optString("nickName")).put("content", r.optString("content")).put("time", r.optString("createTime"));
	}

	/** Rows from the 1-based row index the lists send as page. */
	static List<JSONObject> rowsFrom(Call c, List<JSONObject> rows) {
		int from = Math.min(c.page() - 1, rows.size());
		return rows.subList(from, Math.min(from + c.limit(), rows.size()));
	}

	/** A user as the forum shows one (no phone). */
	static JSONObject user(Call c, String id) throws Exception {
		JSONObject u = c.store.find("users", id), v = new JSONObject().put("id", id);
		for (String k : new String[] { "nickName", "headImg", "sex", "age", "scope" })
			v.put(k, u == null ? "" : u.opt(k));
		return v;
	}

	static SForumNotify notify(Call c, JSONObject n, String title, String imgs) throws Exception {
		JSONObject u = user(c, n.optString("userId")), t = n.optString("targetId").isEmpty() ? null : user(c, n.optString("targetId"));
		return Protos.of(SForumNotify.class, new JSONObject(n.toString()).put("nickName", u.optString("nickName")).put("headImg", u.optString("headImg"))
				.put("targetNickName", t == null ? "" : t.optString("nickName")).put("time", n.optString("createTime"))
				.put("topicTitle", title).put("topicImgs", imgs).put("imgs", imgs));
	}

	private static void notice(Call c, String from, String to, String target, String content, int type, String topicId,
			int redirectType, String redirectId) throws Exception {
		c.store.insert("forumNotify", new JSONObject().put("userId", from).put("toId", to).put("targetId", target).put("content", content)
				.put("type", type).put("topicId", topicId).put("redirectType", redirectType).put("redirectId", redirectId)
				.put("createTime", now()).put("isRead", 0));
	}

	private static SLabelList labels(Call c, boolean hot) throws Exception {
		String cate = c.p("cateCode"), kw = c.p("keyword");
		List<SLabel> all = new ArrayList<>();
		for (JSONObject l : c.store.filter("labels", l -> (cate.isEmpty() || cate.equals(l.optString("cateCode"))) && l.optString("title").contains(kw)))
			all.add(label(c, l));
		if (hot)
			all.sort((a, b) -> b.topicCnt - a.topicCnt);
		return new SLabelList(c.page(all), all.size());
	}

	private static SLabel label(Call c, JSONObject l) {
		String id = l.optString("id");
		return new SLabel(id, l.optString("title"), null, l.optString("remark"), c.store.filter("topics", t -> id.equals(t.optString("labelId"))).size());
	}

	private static JSONObject counted(Call c, JSONObject b) throws Exception {
		int heat = 0;
		List<JSONObject> ts = c.store.filter("topics", t -> t.optString("cateCode").equals(b.optString("code")));
		for (JSONObject t : ts)
			heat += 1 + c.store.filter("topicComments", m -> m.optString("topicId").equals(t.optString("id"))).size()
					+ c.store.filter("topicPraises", p -> p.optString("topicId").equals(t.optString("id"))).size();
		return new JSONObject(b.toString()).put("topicCnt", ts.size()).put("heat", heat);
	}

	private static JSONObject board(Call c, String code) throws ApiError {
		JSONObject b = c.store.find("forumBoards", "code", code);
		if (b == null)
			throw new ApiError("版块不存在");
		return b;
	}

	private static JSONObject topicRow(Call c, String id) throws ApiError {
		JSONObject t = c.store.find("topics", id);
		if (t == null)
			throw new ApiError("该帖子已删除");
		return t;
	}

	static String uid(Call c) {
		JSONObject u = c.user();
		return u == null ? "" : u.optString("id");
	}

	static List<JSONObject> newest(List<JSONObject> rows) {
		rows.sort(Comparator.comparing((JSONObject r) -> r.optString("createTime")).reversed());
		return rows;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
	}
}
