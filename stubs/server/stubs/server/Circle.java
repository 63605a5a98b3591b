// Stand-in server: the friend circle (entries, praises, covers, notices); its replies are the forum's (Forum).
package stubs.server;

import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.SForumNotify;
import com.daltetia.zhyc.proto.SForumNotifyList;
import com.daltetia.zhyc.proto.STopic;
import com.daltetia.zhyc.proto.STopicList;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class Circle implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.on("SFriendCircles", c -> {
			String uid = c.requireUser().optString("id"), begin = c.p("begin"), one = c.p("circleId");
			List<JSONObject> rows = Forum.newest(c.store.filter("circles", e -> one.isEmpty() ? seen(e, uid)
					&& (begin.isEmpty() || e.optString("createTime").compareTo(begin) < 0) : one.equals(e.optString("id")) && seen(e, uid)));
			return new STopicList(circles(c, rows.subList(0, Math.min(c.limit(), rows.size()))), unread(c, uid).size());
		});
		s.on("SGetUserCircle", c -> {
			String uid = Forum.uid(c), id = c.p("id");
			if (c.store.find("users", id) == null)
				throw new ApiError("用户不存在");
			List<JSONObject> rows = Forum.newest(c.store.filter("circles", e -> id.equals(e.optString("userId")) && seen(e, uid)));
			return new STopicList(circles(c, c.page(rows)), rows.size());
		});
		s.on("SAddFriendCircle", c -> {
			String uid = c.requireUser().optString("id");
			Forum.filled(c);
			JSONObject e = c.store.insert("circles", new JSONObject().put("userId", uid).put("content", c.p("content").trim())
					.put("imgs", c.p("imgs")).put("address", c.p("address")).put("right", c.i("right", 0)).put("createTime", Forum.now()));
			return new MRet(0, e.optString("id"));
		});
		s.on("SEditCirclePraise", c -> {
			JSONObject e = circle(c);
			String uid = c.requireUser().optString("id");
			if (c.i("type", 1) == 1 && !Forum.has(c, "circlePraises", "circleId", e.optString("id"), uid))
				notice(c, uid, e.optString("userId"), "", "", 6, e.optString("id"));
			return Forum.praise(c, "circlePraises", "circleId", e);
		});
		s.on("SDelCircle", c -> {
			JSONObject e = Forum.own(c, circle(c), "只能删除自己的动态");
			for (JSONObject r : Forum.replies(c, e.optString("id")))
				c.store.remove("replys", r);
			c.store.remove("circles", e);
			return new MRet(0, "删除成功");
		});
		s.on("SUpdateCircleBg", c -> {
			JSONObject u = c.requireUser();
			if (c.store.file(c.p("id")) == null)
				throw new ApiError("图片不存在");
			JSONObject cover = c.store.find("circleCovers", "userId", u.optString("id"));
			if (cover == null)
				c.store.table("circleCovers").put(cover = new JSONObject().put("userId", u.optString("id")));
			cover.put("img", c.p("id"));
			return new MRet(0, "封面已更换");
		});
		s.on("SMyCircleNotifyList", c -> {
			String uid = c.requireUser().optString("id");
			List<SForumNotify> out = new ArrayList<>();
			for (JSONObject n : c.page(Forum.newest(c.store.filter("circleNotify", n -> uid.equals(n.optString("toId")))))) {
				JSONObject e = c.store.find("circles", n.optString("topicId"));
				out.add(Forum.notify(c, n, e == null ? "该动态已删除" : e.optString("content"), e == null ? "" : e.optString("imgs")));
			}
			for (JSONObject n : unread(c, uid))
				n.put("isRead", 1);
			return Protos.list(SForumNotifyList.class, out);
		});
	}

	/** A notice of the circle to its owner (or the user answered): 6 praise, 7 reply, 8 reply to a reply. */
	static void notice(Call c, String from, String to, String target, String content, int type, String circleId) throws Exception {
		if (!from.equals(to))
			c.store.insert("circleNotify", new JSONObject().put("userId", from).put("toId", to).put("targetId", target)
					.put("content", content).put("type", type).put("topicId", circleId).put("redirectType", 0)
					.put("redirectId", circleId).put("createTime", Forum.now()).put("isRead", 0));
	}

	private static List<JSONObject> unread(Call c, String uid) {
		return c.store.filter("circleNotify", n -> uid.equals(n.optString("toId")) && n.optInt("isRead") == 0);
	}

	/** Right 0: everyone sees the entry; otherwise only its author. */
	private static boolean seen(JSONObject e, String uid) {
		return e.optInt("right") == 0 || uid.equals(e.optString("userId"));
	}

	private static List<STopic> circles(Call c, List<JSONObject> rows) throws Exception {
		List<STopic> out = new ArrayList<>();
		for (JSONObject e : rows)
			out.add(Protos.of(STopic.class, Forum.post(c, e, "circlePraises", "circleId")));
		return out;
	}

	private static JSONObject circle(Call c) throws ApiError {
		JSONObject e = c.store.find("circles", c.p("id"));
		if (e == null)
			throw new ApiError("该动态已删除");
		return e;
	}
}
