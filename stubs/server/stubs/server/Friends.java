// Stand-in server: friendships, friend requests, remarks, the blacklist and reports on users.
package stubs.server;

import com.daltetia.zhyc.proto.MFriend;
import com.daltetia.zhyc.proto.MFriendApply;
import com.daltetia.zhyc.proto.MFriendApplyList;
import com.daltetia.zhyc.proto.MFriendList;
import com.daltetia.zhyc.proto.MRet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class Friends implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.on("MGetFriendList", c -> {
			String me = c.requireUser().getString("id"), kw = c.p("keyword");
			boolean black = c.i("isBlack", 0) == 1;
			List<MFriend> out = new ArrayList<>();
			for (JSONObject u : c.store.rows("users")) {
				String id = u.getString("id");
				JSONObject f = link(c, me, id);
				if (black ? blocked(c, me, id) : f != null && !blocked(c, me, id)
						&& (kw.isEmpty() || u.optString("nickName").contains(kw) || f.optString("remark").contains(kw) || u.optString("phone").contains(kw)))
					out.add(friend(c, me, u));
			}
			return Protos.list(MFriendList.class, c.p("page").isEmpty() ? out : c.page(out));
		});
		s.on("MSearchFriendList", c -> {
			String me = c.requireUser().getString("id"), kw = c.p("keyword").trim();
			List<MFriend> out = new ArrayList<>();
			for (JSONObject u : c.store.rows("users"))
				if (!u.getString("id").equals(me) && link(c, me, u.getString("id")) == null && !kw.isEmpty()
						&& (u.optString("nickName").contains(kw) || kw.equals(u.optString("phone"))))
					out.add(friend(c, me, u));
			return Protos.list(MFriendList.class, c.page(out));
		});
		s.on("MGetFriend", c -> {
			JSONObject u = c.store.find("users", c.p("target"));
			if (u == null)
				throw new ApiError("该用户不存在");
			JSONObject me = c.user();
			return friend(c, me == null ? "" : me.getString("id"), u);
		});
		s.on("MAddFriendApply", c -> {
			String me = c.requireUser().getString("id"), to = user(c).getString("id");
			if (to.equals(me))
				throw new ApiError("不能添加自己为好友");
			if (link(c, me, to) != null)
				throw new ApiError("对方已经是您的好友");
			if (blocked(c, to, me))
				throw new ApiError("对方拒绝接收您的好友申请");
			JSONObject a = apply(c, me, to);
			if (a == null)
				a = c.store.insert("friendApplies", new JSONObject().put("userId", me).put("target", to));
			a.put("state", 1).put("info", c.p("nickName"));
			return new MRet(0, "已发送好友申请");
		});
		s.on("MGetFriendApply", c -> {
			String me = c.requireUser().getString("id");
			List<MFriendApply> out = new ArrayList<>();
			for (JSONObject a : c.store.filter("friendApplies", a -> me.equals(a.optString("target")))) {
				JSONObject u = c.store.find("users", a.getString("userId"));
				out.add(new MFriendApply(u.getString("id"), u.optString("nickName"), u.optString("headImg"), u.optString("sign"),
						a.optString("info"), a.getInt("state")));
			}
			return new MFriendApplyList(out);
		});
		s.on("MUpdateFriendApply", c -> {
			String me = c.requireUser().getString("id"), from = c.p("target");
			JSONObject a = apply(c, from, me);
			if (a == null || a.getInt("state") != 1)
				throw new ApiError("该申请已处理");
			boolean accept = c.i("type", 0) == 1;
			a.put("state", accept ? 2 : 3);
			if (accept && link(c, me, from) == null) {
				c.store.insert("friends", new JSONObject().put("userId", me).put("friendId", from).put("remark", c.p("nickName")));
				c.store.insert("friends", new JSONObject().put("userId", from).put("friendId", me).put("remark", ""));
			}
			return new MRet(0, accept ? "已添加好友" : "已拒绝");
		});
		s.on("MUpdateFriend", c -> {
			JSONObject f = link(c, c.requireUser().getString("id"), c.p("target"));
			if (f == null)
				throw new ApiError("对方还不是您的好友");
			f.put("remark", c.p("nickName").trim());
			return new MRet(0, "备注修改成功");
		});
		s.on("MUpdateFriendBlack", c -> {
			String me = c.requireUser().getString("id"), to = user(c).getString("id");
			JSONObject b = c.store.filter("blacks", r -> me.equals(r.optString("userId")) && to.equals(r.optString("targetId"))).stream().findFirst().orElse(null);
			if (c.i("type", 0) == 1 && b == null)
				c.store.insert("blacks", new JSONObject().put("userId", me).put("targetId", to));
			else if (c.i("type", 0) == 2 && b != null)
				c.store.remove("blacks", b);
			return new MRet(0, c.i("type", 0) == 1 ? "已拉黑" : "已移出黑名单");
		});
		s.on("MDeleteFriend", c -> {
			String me = c.requireUser().getString("id"), to = c.p("target");
			if (link(c, me, to) == null)
				throw new ApiError("对方还不是您的好友");
			c.store.remove("friends", link(c, me, to));
			c.store.remove("friends", link(c, to, me));
			return new MRet(0, "已删除");
		});
		s.on("MAddUserReport", c -> {
			String me = c.requireUser().getString("id"), to = user(c).getString("id");
			if (c.p("reason").isEmpty())
				throw new ApiError("请选择举报原因");
			c.store.insert("userReports", new JSONObject().put("userId", me).put("target", to).put("reason", c.p("reason"))
					.put("content", c.p("content")).put("imgs", c.p("imgs")));
			return new MRet(0, "举报成功");
		});
	}

	private static JSONObject user(Call c) throws ApiError {
		JSONObject u = c.store.find("users", c.p("target"));
		if (u == null)
			throw new ApiError("该用户不存在");
		return u;
	}

	private static JSONObject link(Call c, String from, String to) {
		return c.store.filter("friends", f -> from.equals(f.optString("userId")) && to.equals(f.optString("friendId"))).stream().findFirst().orElse(null);
	}

	private static JSONObject apply(Call c, String from, String to) {
		return c.store.filter("friendApplies", a -> from.equals(a.optString("userId")) && to.equals(a.optString("target"))).stream().findFirst().orElse(null);
	}

	private static boolean blocked(Call c, String by, String whom) {
		return !c.store.filter("blacks", b -> by.equals(b.optString("userId")) && whom.equals(b.optString("targetId"))).isEmpty();
	}

	private static MFriend friend(Call c, String me, JSONObject u) throws Exception {
		String id = u.getString("id");
		JSONObject f = link(c, me, id);
		return Protos.of(MFriend.class, new JSONObject().put("user", u).put("remarkName", f == null ? "" : f.optString("remark"))
				.put("isFriend", f == null ? 0 : 1).put("isBlack", blocked(c, me, id) ? 1 : 0).put("inBlack", blocked(c, id, me) ? 1 : 0));
	}
}
