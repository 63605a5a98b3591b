// Stand-in server: jobs and their categories, resumes, companies and their review, applications and invitations; ads of every type.
package stubs.server;

import com.daltetia.zhyc.proto.MAd;
import com.daltetia.zhyc.proto.MCompany;
import com.daltetia.zhyc.proto.MInterview;
import com.daltetia.zhyc.proto.MInterviewList;
import com.daltetia.zhyc.proto.MJob;
import com.daltetia.zhyc.proto.MJobCategoryList;
import com.daltetia.zhyc.proto.MJobList;
import com.daltetia.zhyc.proto.MResume;
import com.daltetia.zhyc.proto.MResumeList;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MUser;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class Career implements StubServer.Module {
	private static final String[] JOB = { "categoryCode", "salary", "experience", "address", "contacts", "phone", "requirement" };
	private static final String[] RESUME = { "photo", "name", "birthday", "degree", "experience", "phone", "salary", "categoryCode", "introduction" };

	@Override
	public void install(StubServer s) {
		s.on("MGetJobList", c -> jobs(c, j -> is(j, "categoryCode", c.p("categoryCode")) && is(j, "salary", c.p("salary"))
				&& is(j, "experience", c.p("experience")) && j.optString("address").contains(c.p("area"))));
		s.on("MGetCompanyJobList", c -> jobs(c, j -> j.optString("companyId").equals(c.p("companyId"))));
		s.on("MGetMyJobList", c -> {
			String co = company(c).getString("id");
			return jobs(c, j -> j.optString("companyId").equals(co));
		});
		s.on("MGetHotJobCategoryList", c -> Protos.list(MJobCategoryList.class, c.store.filter("jobCategories", k -> k.optInt("hot") == 1)));
		s.on("MGetJobCategoryList", c -> Protos.list(MJobCategoryList.class,
				c.page(c.store.filter("jobCategories", k -> k.optString("parent").equals(c.p("code"))))));
		s.on("MSaveJob", c -> {
			JSONObject co = company(c), j = c.p("id").isEmpty() ? new JSONObject() : own(c, "jobs", "companyId", co.getString("id"));
			category(c);
			for (String k : JOB)
				j.put(k, c.p(k));
			boolean edit = j.has("id");
			if (!edit)
				c.store.insert("jobs", j.put("companyId", co.getString("id")).put("createDate", News.now()));
			return new MRet(0, edit ? "编辑成功" : "发布成功");
		});
		s.on("MRefreshJob", c -> refresh(c, own(c, "jobs", "companyId", company(c).getString("id")), "jobs"));
		s.on("MDeleteJob", c -> {
			c.store.remove("jobs", own(c, "jobs", "companyId", company(c).getString("id")));
			return new MRet(0, "删除成功");
		});
		s.on("MGetMyResumeList", c -> {
			String uid = c.requireUser().getString("id");
			return resumes(c, r -> r.optString("userId").equals(uid), null);
		});
		s.on("MAddResume", c -> {
			JSONObject u = c.requireUser();
			if (u.optInt("identity") == 2)
				throw new ApiError("当前账户为企业用户，不能发布简历");
			JSONObject r = c.p("id").isEmpty() ? new JSONObject() : own(c, "resumes", "userId", u.getString("id"));
			category(c);
			for (String k : RESUME)
				r.put(k, c.p(k));
			r.put("gender", c.i("gender", 1));
			boolean edit = r.has("id");
			if (!edit)
				c.store.insert("resumes", r.put("userId", u.getString("id")).put("createDate", News.now()));
			return new MRet(0, edit ? "修改成功" : "创建简历成功");
		});
		s.on("MRefreshResume", c -> refresh(c, own(c, "resumes", "userId", c.requireUser().getString("id")), "resumes"));
		s.on("MDeleteResume", c -> {
			c.store.remove("resumes", own(c, "resumes", "userId", c.requireUser().getString("id")));
			return new MRet(0, "删除成功");
		});
		s.on("MGetResumeList", c -> {
			String co = company(c).getString("id");
			List<String> cats = Arrays.asList(c.p("categoryCodes").split(","));
			return resumes(c, r -> (c.p("gender").isEmpty() || r.optInt("gender") == c.i("gender", -1)) && is(r, "salary", c.p("salary"))
					&& is(r, "degree", c.p("degree")) && is(r, "experience", c.p("experience"))
					&& (c.p("categoryCodes").isEmpty() || cats.contains(r.optString("categoryCode"))), co);
		});
		s.on("MGetUserResumeList", c -> {
			String co = company(c).getString("id");
			return resumes(c, r -> r.optString("userId").equals(c.p("targetId")), co);
		});
		s.on("MGetResume", c -> {
			String co = company(c).getString("id");
			JSONObject r = c.store.find("resumes", c.p("id"));
			if (r == null)
				throw new ApiError("简历不存在");
			return resume(c, r, co);
		});
		s.on("MAddInterview", c -> {
			JSONObject u = c.requireUser();
			String uid = u.getString("id");
			if (u.optInt("identity") == 1) {
				JSONObject j = c.store.find("jobs", c.p("id"));
				if (j == null)
					throw new ApiError("职位不存在");
				if (c.store.find("resumes", "userId", uid) == null)
					throw new ApiError("请先创建简历");
				if (!c.store.filter("interviews", i -> i.optInt("type") == 1 && i.optString("userId").equals(uid) && i.optString("jobId").equals(j.optString("id"))).isEmpty())
					throw new ApiError("您已申请过该职位");
				c.store.insert("interviews", new JSONObject().put("type", 1).put("userId", uid).put("companyId", j.getString("companyId"))
						.put("jobId", j.getString("id")).put("createDate", News.now()));
				return new MRet(0, "申请成功");
			}
			JSONObject co = company(c), r = c.store.find("resumes", c.p("id"));
			if (r == null)
				throw new ApiError("简历不存在");
			c.store.insert("interviews", new JSONObject().put("type", 2).put("userId", r.getString("userId")).put("companyId", co.getString("id"))
					.put("resumeId", r.getString("id")).put("createDate", News.now()));
			return new MRet(0, "邀请成功");
		});
		s.on("MGetInterviewList", c -> {
			JSONObject u = c.requireUser();
			String uid = u.getString("id"), id = c.p("id");
			Predicate<JSONObject> p;
			if (u.optInt("identity") == 2) {
				String co = company(c).getString("id");
				JSONObject j = id.isEmpty() ? null : c.store.find("jobs", id);
				if (!id.isEmpty() && (j == null || !j.optString("companyId").equals(co)))
					return new MInterviewList(Collections.<MInterview>emptyList(), 1);
				p = id.isEmpty() ? i -> i.optString("companyId").equals(co) : i -> i.optInt("type") == 1 && i.optString("jobId").equals(id);
			} else {
				p = i -> i.optString("userId").equals(uid) && (id.isEmpty() || i.optInt("type") == 2 && i.optString("resumeId").equals(id));
			}
			List<MInterview> out = new ArrayList<>();
			for (JSONObject row : c.page(newest(c.store.filter("interviews", p)))) {
				MInterview m = Protos.of(MInterview.class, row);
				m.user = Protos.of(MUser.class, c.store.find("users", row.getString("userId")));
				m.company = Protos.of(MCompany.class, c.store.find("companies", row.getString("companyId")));
				out.add(m);
			}
			return new MInterviewList(out, 0);
		});
		s.on("MAddCompany", c -> {
			JSONObject u = c.requireUser();
			if (u.optInt("identity") == 2)
				throw new ApiError("您已是企业用户");
			if (u.optInt("identity") == 3)
				throw new ApiError("企业用户待审核中");
			JSONObject co = new JSONObject().put("userId", u.getString("id"));
			for (String k : new String[] { "name", "scale", "nature", "industry", "address", "code", "contacts", "phone" })
				co.put(k, c.p(k));
			c.store.insert("companies", co);
			u.put("identity", 3).put("companyId", co.getString("id"));
			return new MRet(0, "提交成功");
		});
		s.on("MGetAd", c -> {
			int type = c.i("type", 0);
			List<JSONObject> ads = c.store.filter("ads", a -> a.optInt("type") == type && a.optString("code").equals(c.p("categoryId")));
			if (ads.isEmpty())
				ads = c.store.filter("ads", a -> a.optInt("type") == type && a.optString("code").isEmpty());
			if (ads.isEmpty())
				throw new ApiError("暂无广告");
			return Protos.of(MAd.class, ads.get(0));
		});
	}

	/** The company review: the user's company under review is approved and the user becomes a company user (identity 2). */
	public static void approve(StubServer s, String userId) throws Exception {
		s.store.find("users", userId).put("identity", 2);
	}

	private static boolean is(JSONObject row, String key, String value) {
		return value.isEmpty() || value.equals("不限") || value.equals(row.optString(key));
	}

	/** Newest first; of rows with the same time the one later in the table comes first. */
	private static List<JSONObject> newest(List<JSONObject> rows) {
		Collections.reverse(rows);
		rows.sort((a, b) -> b.optString("createDate").compareTo(a.optString("createDate")));
		return rows;
	}

	private static JSONObject company(Call c) throws Exception {
		JSONObject u = c.requireUser();
		if (u.optInt("identity") == 3)
			throw new ApiError("企业用户待审核中");
		if (u.optInt("identity") != 2)
			throw new ApiError("请先完善企业资料");
		return c.store.find("companies", u.getString("companyId"));
	}

	private static JSONObject own(Call c, String table, String key, String owner) throws ApiError {
		JSONObject r = c.store.find(table, c.p("id"));
		if (r == null || !r.optString(key).equals(owner))
			throw new ApiError(table.equals("jobs") ? "职位不存在" : "简历不存在");
		return r;
	}

	private static void category(Call c) throws ApiError {
		JSONObject k = c.store.find("jobCategories", "code", c.p("categoryCode"));
		if (k == null || k.optString("parent").equals("0"))
			throw new ApiError("请选择职位");
	}

	private static MRet refresh(Call c, JSONObject row, String table) throws Exception {
		c.store.remove(table, row);
		c.store.table(table).put(row.put("createDate", News.now()));
		return new MRet(0, "已刷新");
	}

	private static MJobList jobs(Call c, Predicate<JSONObject> p) throws Exception {
		List<MJob> out = new ArrayList<>();
		for (JSONObject row : c.page(newest(c.store.filter("jobs", p)))) {
			MJob j = Protos.of(MJob.class, row);
			JSONObject co = c.store.find("companies", row.getString("companyId"));
			j.categoryName = name(c, row);
			j.companyName = co.optString("name");
			j.companyNature = co.optString("nature");
			j.companyIndustry = co.optString("industry");
			j.totalNum = c.store.filter("interviews", i -> i.optInt("type") == 1 && i.optString("jobId").equals(j.id)).size();
			out.add(j);
		}
		return new MJobList(out);
	}

	private static MResumeList resumes(Call c, Predicate<JSONObject> p, String company) throws Exception {
		List<MResume> out = new ArrayList<>();
		for (JSONObject row : c.page(newest(c.store.filter("resumes", p))))
			out.add(resume(c, row, company));
		return new MResumeList(out);
	}

	/** For a company: invites 1 when it has invited the resume and totalNum its invitations; for the owner: totalNum all invitations. */
	private static MResume resume(Call c, JSONObject row, String company) {
		MResume r = Protos.of(MResume.class, row);
		r.categoryName = name(c, row);
		r.age = Calendar.getInstance().get(Calendar.YEAR) - row.optInt("birthday", Calendar.getInstance().get(Calendar.YEAR));
		r.totalNum = c.store.filter("interviews", i -> i.optInt("type") == 2 && i.optString("resumeId").equals(r.id)
				&& (company == null || i.optString("companyId").equals(company))).size();
		r.invites = company != null && r.totalNum > 0 ? 1 : 0;
		return r;
	}

	private static String name(Call c, JSONObject row) {
		JSONObject k = c.store.find("jobCategories", "code", row.optString("categoryCode"));
		return k == null ? "" : k.optString("name");
	}
}
