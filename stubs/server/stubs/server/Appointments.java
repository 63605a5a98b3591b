// Stand-in server: appointments (search by sex, theme and time, detail with visits, comments and replies, sign-ups, publish, mine, delete) and the place search page /poi.
package stubs.server;

import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.SSocialDate;
import com.daltetia.zhyc.proto.SSocialDateApply;
import com.daltetia.zhyc.proto.SSocialDateApplyList;
import com.daltetia.zhyc.proto.SSocialDateList;
import com.daltetia.zhyc.proto.SSocialDateReply;
import com.daltetia.zhyc.proto.SSocialDateReplyList;
import com.daltetia.zhyc.proto.SSocialDateUser;
import com.daltetia.zhyc.proto.SSocialDateVisit;
import com.daltetia.zhyc.proto.SSocialDateVisitList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class Appointments implements StubServer.Module {
	private static final List<String> THEMES = Arrays.asList("吃饭", "看电影", "唱歌", "出行", "运动");
	private static final List<String> PERIODS = Arrays.asList("今天", "明天", "一周内", "一个月内");

	@Override
	public void install(StubServer s) {
		s.on("SSocialDateSearch", c -> {
			int sex = c.i("sex", -1);
			String theme = c.p("content"), period = c.p("time");
			return dateList(c, newest(c.store.filter("dates", d -> (sex == -1 || user(c, d.optString("userId")).sex == sex)
					&& (theme.isEmpty() || theme.equals(d.optString("item"))) && within(d.optString("date"), period))));
		});
		s.on("SSocialDateMy", c -> {
			String uid = c.requireUser().getString("id");
			return dateList(c, newest(c.store.filter("dates", d -> d.optString("userId").equals(uid))));
		});
		s.on("SSocialDateMyApply", c -> {
			String uid = c.requireUser().getString("id");
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject a : newest(c.store.filter("dateApplies", a -> a.optString("userId").equals(uid))))
				rows.add(c.store.find("dates", a.optString("dateId")));
			return dateList(c, rows);
		});
		s.on("SSocialDateDetail", c -> {
			JSONObject d = date(c), u = c.user();
			if (u != null && !u.getString("id").equals(d.optString("userId"))) {
				for (JSONObject v : rows(c, "dateVisits", d, r -> r.optString("userId").equals(u.optString("id"))))
					c.store.remove("dateVisits", v);
				c.store.insert("dateVisits", new JSONObject().put("dateId", d.getString("id")).put("userId", u.getString("id")));
			}
			SSocialDate m = date(c, d);
			m.isApply = u != null && application(c, d, u) != null ? "1" : "0";
			return m;
		});
		s.on("SSocialDateVisitList", c -> {
			List<SSocialDateVisit> out = new ArrayList<>();
			for (JSONObject v : c.page(newest(rows(c, "dateVisits", date(c), r -> true))))
				out.add(new SSocialDateVisit(v.getString("id"), user(c, v.optString("userId"))));
			return new SSocialDateVisitList(out);
		});
		s.on("SSocialDateReplyList", c -> {
			List<SSocialDateReply> out = new ArrayList<>();
			for (JSONObject r : c.page(newest(rows(c, "dateReplies", date(c), r -> true)))) {
				JSONObject target = c.store.find("users", r.optString("targetId", null));
				out.add(new SSocialDateReply(r.getString("id"), user(c, r.optString("userId")), r.optString("targetId"),
						target == null ? "" : target.optString("nickName"), r.optString("content"), shortTime(at(r.optString("time")))));
			}
			return new SSocialDateReplyList(out);
		});
		s.on("SSocialDateApplyList", c -> {
			List<SSocialDateApply> out = new ArrayList<>();
			for (JSONObject a : c.page(newest(rows(c, "dateApplies", date(c), r -> true))))
				out.add(new SSocialDateApply(a.getString("id"), user(c, a.optString("userId")), 0));
			return new SSocialDateApplyList(out);
		});
		s.on("SSocialDateApply", c -> {
			JSONObject u = c.requireUser(), d = date(c), a = application(c, d, u);
			if (u.getString("id").equals(d.optString("userId")))
				throw new ApiError("不能报名自己发布的约会");
			if (a != null) {
				c.store.remove("dateApplies", a);
				return new MRet(0, "已放弃报名");
			}
			c.store.insert("dateApplies", new JSONObject().put("dateId", d.getString("id")).put("userId", u.getString("id")));
			return new MRet(1, "报名成功");
		});
		s.on("SSocialDateReply", c -> {
			JSONObject u = c.requireUser(), d = date(c);
			String content = c.p("content").trim(), target = c.p("target");
			if (content.isEmpty())
				throw new ApiError("请输入评论内容");
			if (!target.isEmpty() && c.store.find("users", target) == null)
				throw new ApiError("回复的用户不存在");
			c.store.insert("dateReplies", new JSONObject().put("dateId", d.getString("id")).put("userId", u.getString("id"))
					.put("targetId", target).put("content", content).put("time", format(new Date())));
			return new MRet(1, "评论成功");
		});
		s.on("SSocialDateAdd", c -> {
			JSONObject u = c.requireUser();
			if (!THEMES.contains(c.p("type")))
				throw new ApiError("请选择约会主题");
			Date from = parse(c.p("date")), to = parse(c.p("endDate"));
			if (from == null || to == null)
				throw new ApiError("请选择约会时间");
			if (from.after(to))
				throw new ApiError("开始时间不能大于结束时间");
			if (c.p("address").trim().isEmpty())
				throw new ApiError("请填写地点");
			JSONObject d = c.store.insert("dates", new JSONObject().put("userId", u.getString("id")).put("item", c.p("type"))
					.put("type", c.p("invite")).put("date", format(from)).put("endDate", format(to)).put("address", c.p("address").trim())
					.put("info", c.p("info")).put("takeFriend", c.i("takeFriend", 0) == 1 ? 1 : 0).put("img", c.p("img")));
			return new MRet(1, d.getString("id"));
		});
		s.on("SSocialDateDel", c -> {
			JSONObject u = c.requireUser(), d = date(c);
			if (!u.getString("id").equals(d.optString("userId")))
				throw new ApiError("只能删除自己发布的约会");
			for (String t : new String[] { "dateVisits", "dateReplies", "dateApplies" })
				for (JSONObject r : rows(c, t, d, r -> true))
					c.store.remove(t, r);
			c.store.remove("dates", d);
			return new MRet(1, "删除成功");
		});
		s.page("/poi", (path, q) -> {
			String kw = q.getOrDefault("keyword", "").trim(), city = q.getOrDefault("city", "");
			List<JSONObject> named = new ArrayList<>(), near = new ArrayList<>();
			for (JSONObject p : s.store.rows("places"))
				if (!kw.isEmpty() && (city.isEmpty() || city.equals(p.optString("city"))))
					if (p.optString("title").contains(kw))
						named.add(p);
					else if (p.optString("snippet").contains(kw))
						near.add(p);
			named.addAll(near);
			return new JSONArray(named).toString();
		});
	}

	private static JSONObject date(Call c) throws ApiError {
		JSONObject d = c.store.find("dates", c.p("id"));
		if (d == null)
			throw new ApiError("约会不存在或已删除");
		return d;
	}

	private static List<JSONObject> rows(Call c, String table, JSONObject d, Predicate<JSONObject> p) {
		return c.store.filter(table, r -> r.optString("dateId").equals(d.optString("id")) && p.test(r));
	}

	private static JSONObject application(Call c, JSONObject d, JSONObject u) {
		List<JSONObject> l = rows(c, "dateApplies", d, a -> a.optString("userId").equals(u.optString("id")));
		return l.isEmpty() ? null : l.get(0);
	}

	// rows are kept in the order they were made
	private static List<JSONObject> newest(List<JSONObject> rows) {
		Collections.reverse(rows);
		return rows;
	}

	private static SSocialDateUser user(Call c, String id) {
		JSONObject u = c.store.find("users", id);
		SSocialDateUser m = u == null ? new SSocialDateUser() : Protos.of(SSocialDateUser.class, u);
		m.userId = id;
		return m;
	}

	private static SSocialDate date(Call c, JSONObject d) {
		SSocialDate m = Protos.of(SSocialDate.class, d);
		Date from = at(d.optString("date")), to = at(d.optString("endDate"));
		m.time = new SimpleDateFormat("MM月dd日 HH:mm").format(from);
		m.endTime = new SimpleDateFormat(day(from).equals(day(to)) ? "HH:mm" : "MM月dd日 HH:mm").format(to);
		m.user = user(c, d.optString("userId"));
		m.sex = m.user.sex;
		m.visit = rows(c, "dateVisits", d, r -> true).size();
		m.replyCnt = rows(c, "dateReplies", d, r -> true).size();
		m.applyCnt = rows(c, "dateApplies", d, r -> true).size();
		return m;
	}

	private static SSocialDateList dateList(Call c, List<JSONObject> rows) {
		List<SSocialDate> out = new ArrayList<>();
		for (JSONObject d : c.page(rows))
			out.add(date(c, d));
		return new SSocialDateList(out);
	}

	// 今天, 明天: that day; 一周内, 一个月内: from today to 7 days or a month on; anything else: any time
	private static boolean within(String when, String period) {
		int p = PERIODS.indexOf(period);
		if (p < 0)
			return true;
		Calendar from = Calendar.getInstance();
		from.setTime(day(new Date()));
		if (p == 1)
			from.add(Calendar.DATE, 1);
		Calendar to = (Calendar) from.clone();
		to.add(p == 3 ? Calendar.MONTH : Calendar.DATE, p == 2 ? 7 : 1);
		Date d = at(when);
		return !d.before(from.getTime()) && d.before(to.getTime());
	}

	// a time as kept in the rows, "yyyy-MM-dd HH:mm:ss", or in the seed relative to today, "+2 19:00"
	private static Date at(String when) {
		if (when.matches("[+-]\\d+ \\d\\d:\\d\\d")) {
			String[] dt = when.split("[ :]");
			Calendar cal = Calendar.getInstance();
			cal.setTime(day(new Date()));
			cal.add(Calendar.DATE, Integer.parseInt(dt[0]));
			cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(dt[1]));
			cal.set(Calendar.MINUTE, Integer.parseInt(dt[2]));
			return cal.getTime();
		}
		return parse(when);
	}

	private static Date parse(String s) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
		} catch (ParseException e) {
			return null;
		}
	}

	private static String format(Date d) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
	}

	private static Date day(Date d) {
		return parse(new SimpleDateFormat("yyyy-MM-dd").format(d) + " 00:00:00");
	}

	private static String shortTime(Date d) {
		return new SimpleDateFormat("MM-dd HH:mm").format(d);
	}
}
