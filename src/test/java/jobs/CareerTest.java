/*
 * Walks the job show as a guest, a personal user and a company user, checking screens, toasts and
 * the stub server's log and store. jobShow reaches the job show from wherever the device stands.
 * logged tells whether any server log line starts with a given request prefix. Tests that switch
 * accounts or start a new device keep one server, so data written in one session is seen in the
 * next. Career.approve changes the review state on that server between sessions. Category pickers
 * take two choices, a group and then a job within it.
 */
package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.device.Device;
import stubs.server.Career;
import stubs.server.StubServer;

/** Jobs 21 to 30: job offers, resumes, companies, applications and invitations (职场秀). */
@RunWith(RobolectricTestRunner.class)
public class CareerTest {

	/** The job show, from the home tabs. */
	private static Device jobShow(Device d) {
		// 首页 is tapped only when the device is not already on FrgHomeTab1, where the 职场秀 entry is.
		if (!d.screen().contains("FrgHomeTab1"))
			d.tap("首页");
		d.tap("职场秀");
		return d;
	}

	private static boolean logged(Device d, String line) {
		// A prefix match finds a request by its name and leading fields alone, whatever follows
		// them.
		return d.server.log().stream().anyMatch(l -> l.startsWith(line));
	}

	@Test
	public void showsTheNewestJobsPageByPageAndAHotCategorysJobs() throws Exception {
		Device d = jobShow(Jobs.start());
		// A guest sees the newest jobs, 13 on the first page.
		assertTrue(d.screen(), d.screen().contains("list @mListView (13 rows)") && d.screen().contains("4. [收银员 3000-5000 镇东超市有限公司 2024-05-29 08:00]"));
		d.tap("采摘工");
		// A hot category opens a filtered list holding one job.
		assertTrue(d.screen(), d.screen().contains("采摘工 筛选") && d.screen().contains("(1 rows):\n  1. [采摘工 2000-3000 绿源农庄有限公司"));
		d.row(null, 1);
		assertTrue(d.screen(), d.screen().contains("FrgJobDetail") && d.screen().contains("镇南社区绿源果园") && d.screen().contains("[申请职位]"));
		d.back();
		d.back();
		// The second page adds two rows, taking the list from 13 to 15.
		d.more(null);
		assertTrue(d.screen(), d.screen().contains("(15 rows)") && d.screen().contains("15. [销售代表 面议 镇东超市有限公司"));
		d.close();
	}

	@Test
	public void filtersJobsByCategorySalaryExperienceAndRegion() throws Exception {
		Device d = jobShow(Jobs.start());
		// The head's right button opens a menu, and its 筛选 entry opens the filter form.
		d.tap("@mdx_head_right");
		d.menu("筛选");
		d.tap("@ll_job");
		// Row 1 picks a category group, and row 3 then picks a job inside it.
		d.row(null, 1);
		d.row(null, 3);
		d.tap("@ll_salary");
		d.turn(null, "3000-5000");
		d.tap("完成");
		d.tap("@ll_experience");
		d.turn(null, "应届生");
		d.tap("完成");
		d.type("et_region", "镇东");
		d.tap("@mdx_head_right");
		// Searching returns to FrgJobShow with four matching jobs.
		assertTrue(d.screen(), d.screen().contains("FrgJobShow") && d.screen().contains("(4 rows)") && d.screen().contains("4. [收银员 3000-5000 镇东超市有限公司"));
		d.close();
	}

	@Test
	public void appliesForAJobOnceAndItsCompanySeesTheApplication() throws Exception {
		// A shared server lets the application made as the personal user be seen after switching
		// to the company account.
		StubServer server = new StubServer().start();
		Device d = jobShow(Jobs.login(Jobs.start(server), Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD));
		d.tap("司机");
		d.row(null, 1);
		d.tap("申请职位");
		assertTrue(d.screen(), d.screen().contains("toast: 申请成功"));
		d.tap("申请职位");
		// A second application for the same job is refused.
		assertTrue(d.screen(), d.screen().contains("toast: 您已申请过该职位"));
		// Three backs leave the job screens before 我的 is opened.
		for (int i = 0; i < 3; i++)
			d.back();
		d.tap("我的");
		d.tap("设置");
		d.tap("退出登录");
		// The same device logs in as the company and goes back to the job show.
		jobShow(Jobs.login(d, Jobs.COMPANY, Jobs.COMPANY_PASSWORD));
		d.tap("发职位");
		d.tap("司机");
		d.tap("投递简历");
		// The application appears among the company's messages for that job, labelled 申请职位.
		assertTrue(d.screen(), d.screen().contains("企业消息") && d.screen().contains("(1 rows):\n  1. [小林（申请职位）"));
		d.close();
		server.stop();
	}

	@Test
	public void writesEditsRefreshesAndDeletesAResume() throws Exception {
		Device d = jobShow(Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD));
		d.tap("写简历");
		d.tap("@rl_new");
		d.tap("@iv_add_photo");
		d.pick("me.png");
		d.type("et_name", "林二");
		d.tap("@ll_sex");
		d.dialog("女");
		d.dialog("确定");
		// Each pair is a field's view id and the wheel value to turn to, confirmed with 完成.
		String[][] wheels = { { "@ll_birthday", "2000" }, { "@ll_degree", "大专" }, { "@ll_experience", "应届生" }, { "@ll_salary", "3000-5000" } };
		for (String[] w : wheels) {
			d.tap(w[0]);
			d.turn(null, w[1]);
			d.tap("完成");
		}
		d.tap("@ll_job");
		// A group and then a job inside it; the saved resume shows 家教 as its job.
		d.row(null, 5);
		d.row(null, 2);
		d.tap("@mdx_head_right");
		// The regex accepts any two tokens and any age before the chosen degree.
		assertTrue(d.screen(), d.screen().contains("toast: 创建简历成功") && d.screen().matches("(?s).*1\\. \\[林二 \\S+ \\S+ 家教 \\d+岁 大专].*"));
		// The request goes out with an empty id, gender 0 for the chosen female and birthday 2000.
		assertTrue(d.server.log().toString(), logged(d, "MAddResume {id=, photo=1000, name=林二, gender=0, birthday=2000"));
		// Holding a row opens its action menu.
		d.hold("林二");
		d.tap("编辑");
		d.tap("@ll_degree");
		d.turn(null, "本科");
		d.tap("完成");
		d.tap("@mdx_head_right");
		// Editing changes the degree and leaves two resumes, with no new one added.
		assertTrue(d.screen(), d.screen().matches("(?s).*\\[林二 \\S+ \\S+ 家教 \\d+岁 本科].*") && d.screen().contains("(2 rows)"));
		d.hold("林小雨");
		d.tap("刷新");
		assertTrue(d.screen(), d.screen().contains("toast: 简历已刷新"));
		d.hold("林二");
		d.tap("删除");
		d.dialog("确定");
		// After the delete, only the other resume remains.
		assertTrue(d.screen(), d.screen().contains("toast: 删除成功") && d.screen().contains("(1 rows):\n  1. [林小雨 "));
		d.close();
	}

	@Test
	public void showsTheCompaniesThatInvitedMyResumeWithTheirJobs() throws Exception {
		Device d = jobShow(Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD));
		d.tap("写简历");
		d.row(null, 1);
		// The resume detail shows one job invitation.
		assertTrue(d.screen(), d.screen().contains("FrgMyResumeDetail") && d.screen().contains("[职位邀请 1 >]"));
		d.tap("职位邀请");
		assertTrue(d.screen(), d.screen().contains("(1 rows):\n  1. [镇东超市有限公司（被邀请）]"));
		d.row(null, 1);
		// The inviting company's detail lists its contact and eight rows.
		assertTrue(d.screen(), d.screen().contains("面试企业详情") && d.screen().contains("镇东大街66号 | 联系人： | 赵店长") && d.screen().contains("(8 rows)"));
		d.close();
	}

	@Test
	public void sendsAPersonalUserFromTheResumeLibraryToRegisterACompanyThatAwaitsReview() throws Exception {
		StubServer server = new StubServer().start();
		Device d = jobShow(Jobs.login(Jobs.start(server), Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD));
		d.tap("简历库");
		d.type("et_name", "林家小院");
		d.tap("@mdx_head_right");
		// The form with only a name is refused on the device: no MAddCompany request is logged.
		assertTrue(d.screen(), d.screen().contains("FrgCompleteComInfo") && d.screen().contains("toast: 请选择公司人数") && !logged(d, "MAddCompany"));
		String[][] wheels = { { "@ll_people", "20人以下" }, { "@ll_nature", "个体" }, { "@ll_industry", "餐饮" } };
		for (String[] w : wheels) {
			d.tap(w[0]);
			d.turn(null, w[1]);
			d.tap("完成");
		}
		d.type("et_address", "老街8号");
		d.type("et_code", "92330100000000008X");
		d.type("et_contects", "小林");
		d.type("et_phone", "13800000001");
		d.tap("@mdx_head_right");
		assertTrue(d.screen(), d.screen().contains("toast: 提交成功") && d.screen().contains("FrgJobShow"));
		d.tap("发职位");
		// The company awaits review, so posting a job is refused until the server approves it.
		assertTrue(d.screen(), d.screen().contains("toast: 企业用户待审核中"));
		// After approval on the shared server, a new device reaches the job form with the company
		// name filled in.
		Career.approve(server, "u1");
		d.close();
		d = jobShow(Jobs.start(server));
		d.tap("发职位");
		d.tap("@rl_new");
		assertTrue(d.screen(), d.screen().contains("FrgNewJob") && d.screen().contains("林家小院"));
		d.close();
		server.stop();
	}

	@Test
	public void postsEditsRefreshesAndDeletesAJobOffer() throws Exception {
		Device d = jobShow(Jobs.login(Jobs.COMPANY, Jobs.COMPANY_PASSWORD));
		d.tap("发职位");
		d.tap("@rl_new");
		d.tap("@ll_job");
		d.row(null, 2);
		d.row(null, 3);
		d.tap("@ll_salary");
		d.turn(null, "3000-5000");
		d.tap("完成");
		d.tap("@ll_experience");
		d.turn(null, "1-3年");
		d.tap("完成");
		d.type("et_detail", "会开拖拉机，负责果园耕地");
		d.type("et_contects", "王经理");
		d.type("et_phone", "13800000002");
		d.tap("@mdx_head_right");
		// The missing address is refused before any MSaveJob request is made.
		assertTrue(d.screen(), d.screen().contains("toast: 请输入详细地址") && !logged(d, "MSaveJob"));
		d.type("et_address", "镇南社区绿源果园");
		d.tap("@mdx_head_right");
		assertTrue(d.screen(), d.screen().contains("toast: 发布成功") && d.screen().contains("(6 rows):\n  1. [农机手 3000-5000 绿源农庄有限公司"));
		d.tap("@rl_new"); // a seventh offer: the list runs past the screen
		d.tap("@ll_job");
		// Here the category is picked by its visible names instead of by rows.
		d.tap("行政后勤");
		d.tap("保安");
		d.tap("@ll_salary");
		// Salary and experience are confirmed at their current wheel values without turning.
		d.tap("完成");
		d.tap("@ll_experience");
		d.tap("完成");
		d.type("et_detail", "夜间巡逻");
		d.type("et_contects", "王经理");
		d.type("et_phone", "13800000002");
		d.type("et_address", "镇南社区绿源果园");
		d.tap("@mdx_head_right");
		// The newest offer comes first.
		assertTrue(d.screen(), d.screen().contains("(7 rows):\n  1. [保安"));
		d.hold("养殖员");
		// Holding a row shows three actions after it.
		assertTrue(d.screen(), d.screen().contains("[养殖员 3000-5000 绿源农庄有限公司 2024-05-25 14:20] | [刷新] | [编辑] | [删除]"));
		d.tap("编辑");
		d.type("et_address", "镇南社区新养殖场");
		d.tap("@mdx_head_right");
		// The edit sends the offer's own id cj3 with its company and category, and only the
		// address changes.
		assertTrue(d.screen(), d.screen().contains("toast: 编辑成功") && logged(d, "MSaveJob {id=cj3, companyId=c1, categoryCode=jc22, address=镇南社区新养殖场"));
		d.hold("收银员");
		d.tap("刷新");
		assertTrue(d.screen(), d.screen().contains("toast: 职位已刷新"));
		d.hold("厨师");
		d.tap("删除");
		d.dialog("确定");
		// After the delete there are six rows again, now headed by the 收银员 offer.
		assertTrue(d.screen(), d.screen().contains("toast: 删除成功") && d.screen().contains("(6 rows):\n  1. [收银员 2000-3000") && !d.screen().contains("厨师"));
		d.close();
	}

	@Test
	public void showsTheApplicantsOfMyJobOnlyWithTheirResumes() throws Exception {
		Device d = jobShow(Jobs.login(Jobs.COMPANY, Jobs.COMPANY_PASSWORD));
		// Row 4 belongs to another company: its detail opens, but viewing its applicants is
		// refused with a toast.
		d.row(null, 4);
		d.tap("面试人才");
		assertTrue(d.screen(), d.screen().contains("FrgCompanyJobDetail") && d.screen().contains("toast: 无法查看其他企业的面试人员信息"));
		d.back();
		// Row 5 is one of this company's offers and has one application.
		d.row(null, 5);
		assertTrue(d.screen(), d.screen().contains("FrgCompanyJobDetail") && d.screen().contains("[投递简历 1 >]"));
		d.tap("投递简历");
		assertTrue(d.screen(), d.screen().contains("企业消息") && d.screen().contains("(1 rows):\n  1. [张强（申请职位）"));
		d.back();
		d.tap("面试人才");
		assertTrue(d.screen(), d.screen().contains("面试人员") && d.screen().contains("(1 rows):\n  1. [张强（申请职位）"));
		d.row(null, 1);
		// The applicant's resume list holds two resumes.
		assertTrue(d.screen(), d.screen().contains("个人简历列表") && d.screen().contains("快递员") && d.screen().contains("司机") && d.screen().contains("(2 rows)"));
		d.row(null, 2);
		assertTrue(d.screen(), d.screen().contains("FrgCompanyResumeDetail") && d.screen().contains("持C1驾照") && d.screen().contains("[邀请面试]"));
		d.close();
	}

	@Test
	public void filtersTheResumeLibraryAndInvitesACandidate() throws Exception {
		Device d = jobShow(Jobs.login(Jobs.COMPANY, Jobs.COMPANY_PASSWORD));
		d.tap("简历库");
		assertTrue(d.screen(), d.screen().contains("简历库") && d.screen().contains("(7 rows)"));
		d.row(null, 1);
		// A resume not yet invited shows no invitation count.
		assertTrue(d.screen(), d.screen().contains("FrgCompanyResumeDetail") && d.screen().contains("陈晨") && !d.screen().contains("已邀请面试次数"));
		d.back();
		d.tap("筛选");
		d.tap("@ll_degree");
		d.turn(null, "高中");
		d.tap("完成");
		d.tap("@mdx_head_right"); // no sex chosen: both sexes
		// Filtering on 高中 alone keeps three resumes.
		assertTrue(d.screen(), d.screen().contains("(3 rows)") && d.screen().contains("2. [张强 "));
		d.tap("筛选");
		d.tap("@ll_sex");
		d.dialog("女");
		d.dialog("确定");
		d.tap("@ll_degree");
		d.turn(null, "大专");
		d.tap("完成");
		d.tap("@mdx_head_right");
		// Female plus 大专 narrows the list to two. The regex accepts any age in the second row.
		assertTrue(d.screen(), d.screen().contains("(2 rows)") && d.screen().matches("(?s).*2\\. \\[李梅 2024-05-25 20:00 收银员 \\d+岁 大专].*"));
		d.row(null, 2);
		// This resume has been invited once already.
		assertTrue(d.screen(), d.screen().contains("已邀请面试次数：\n1"));
		d.tap("邀请面试");
		assertTrue(d.screen(), d.screen().contains("toast: 邀请成功"));
		// Two interview records now exist for cr3 from c1, the earlier one and the new one.
		assertTrue(d.server.log().toString(), d.server.store.filter("interviews", i -> i.optString("resumeId").equals("cr3") && i.optString("companyId").equals("c1")).size() == 2);
		d.close();
	}

	@Test
	public void showsTheCompanysMessagesAndASendersResumes() throws Exception {
		Device d = jobShow(Jobs.login(Jobs.COMPANY, Jobs.COMPANY_PASSWORD));
		d.tap("@mdx_head_right");
		d.menu("我的消息");
		// Messages list the newest first, an application and then an invitation.
		assertTrue(d.screen(), d.screen().contains("企业消息") && d.screen().contains("1. [张强（申请职位） 2024-05-28 12:00]") && d.screen().contains("2. [李梅（邀请面试） 2024-05-26 15:00]"));
		d.row(null, 2);
		// Opening the invitation row lists that sender's resumes, here one.
		assertTrue(d.screen(), d.screen().contains("个人简历列表") && d.screen().contains("(1 rows):\n  1. [李梅 "));
		d.close();
	}
}
