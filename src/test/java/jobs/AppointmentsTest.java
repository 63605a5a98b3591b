/*
 * Exercises the appointment screens of the social module for a logged-in user, checking printed
 * lists, toasts and dialogs together with the stub server's log and store. appointments() logs in
 * and opens the list, and hotpot() goes one page further to the oldest appointment's detail.
 * time() sets a start or end time by reading the date wheel's values off the screen. Direct store
 * queries (filter, find, file) check what the server kept after each action. Rotations check that
 * an open picker closes and that a screen keeps its state.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.device.Device;

/** Jobs 64 to 67: appointments browsed and filtered, an appointment's detail, publishing one, my appointments. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {

	@Test
	public void listsAppointmentsAndFiltersThemBySexThemeAndTime() throws Exception {
		Device d = appointments();
		assertTrue(d.screen(), d.screen().contains("list @listview (10 rows)") && d.screen().contains("小林 | 90后 | 白羊座 | AA | 约人出行"));
		// The first page holds 10 rows, and loading the next page brings the list to 13.
		d.more(null);
		assertTrue(d.screen(), d.screen().contains("(13 rows)") && d.screen().contains("新开的火锅店，想找个伴一起去尝尝"));
		// The filter opens from the more button's menu.
		d.tap("yh_bt_gengduo_n");
		d.dialog("筛选约会");
		// Choosing female shows up as sex=0 in the search request asserted below.
		d.tap("@flayout_female");
		d.tap("@rlayout_content");
		d.turn(null, "吃饭");
		d.dialog("完成");
		d.tap("@rlayout_time");
		d.turn(null, "一周内");
		d.dialog("完成");
		d.tap("完成");
		String s = d.screen();
		// The logged request carries the chosen sex, content and time, and two appointments match.
		assertTrue(s, s.contains("SSocialDateSearch {sex=0, content=吃饭, time=一周内") && s.contains("list @listview (2 rows)")
				&& s.contains("晓晴 | 00后 | 求请客 | 约人吃饭 | 甜蜜时光甜品店") && s.contains("小雨 | 95后 | 双鱼座 | AA | 约人吃饭 | 老码头火锅"));
		d.close();
	}

	@Test
	public void signsUpCommentsWithASmileyAndRepliesToTheAuthor() throws Exception {
		Device d = hotpot();
		assertTrue(d.screen(), d.screen().contains("(o) 4人看过") && d.screen().contains("[@user_head] | 小林") && d.screen().contains("[报名]"));
		d.tap("报名");
		// Once signed up, the button turns into the withdraw button.
		assertTrue(d.screen(), d.screen().contains("toast: 报名成功") && d.screen().contains("[放弃报名]"));
		d.tap("2人报名");
		assertTrue(d.screen(), d.screen().contains("SSocialDateApplyList {id=d1") && d.screen().contains("(3 rows)")
				&& d.screen().contains("[@user_head] | 小林") && d.screen().contains("[@user_head] | 阿杰"));
		d.tap("2条评论");
		d.tap("@flayout_comment");
		d.type("et_input", "好呀");
		d.tap("@btn_biaoqing");
		// The second smiley in the grid is appended to the text and prints as [ee_2].
		d.row("gridview", 2);
		d.tap("@btn_send");
		assertTrue(d.screen(), d.screen().contains("(o) 3条评论") && d.screen().contains("小林 | 90后 | 白羊座 | [回复] | 好呀[ee_2]"));
		d.back();
		// Choosing row 3 and its reply button addresses that comment's author, as the hint shows.
		d.row("listview", 3);
		d.tap("@reply");
		assertTrue(d.screen(), d.screen().contains("(回复小雨:)"));
		d.type("et_input", "我到了");
		d.tap("@btn_send");
		// The reply carries the replied author's id as target, and the list shows it prefixed with
		// the replied name.
		assertTrue(d.screen(), d.screen().contains("SSocialDateReply {id=d1, content=我到了, target=au1}") && d.screen().contains("[回复] | 回复小雨：我到了"));
		d.back();
		d.row("listview", 5); // past the screen: printing the list leaves the chosen row as it is
		assertTrue(d.screen(), d.screen().contains("row 5 has 2 parts to tap: [@user_head] | 阿杰"));
		d.tap("@reply");
		d.type("et_input", "七点吧");
		d.tap("@btn_send");
		// A different row gives a different target, au2, and its own hint.
		assertTrue(d.screen(), d.screen().contains("(回复阿杰:)") && d.screen().contains("SSocialDateReply {id=d1, content=七点吧, target=au2}"));
		d.back();
		// The private-message button opens a chat conversation titled with the appointment
		// author's name.
		d.tap("私信");
		assertTrue(d.screen(), d.screen().contains("ConversationActivity") && d.screen().contains("title: 小雨"));
		d.close();
	}

	@Test
	public void signingUpAgainWithdrawsAndOwnAppointmentsAreRefused() throws Exception {
		Device d = hotpot();
		d.tap("报名");
		d.tap("放弃报名");
		// Withdrawing restores the button and drops the count to 1, and the store no longer holds
		// a u1 sign-up for d1.
		assertTrue(d.screen(), d.screen().contains("toast: 已放弃报名") && d.screen().contains("[报名]") && d.screen().contains("1人报名"));
		assertTrue(d.server.store.filter("dateApplies", a -> a.optString("userId").equals("u1") && a.optString("dateId").equals("d1")).isEmpty());
		d.back();
		// This appointment belongs to the user, so signing up is refused and the button stays.
		d.tap("骑车绕南湖一圈");
		d.tap("报名");
		assertTrue(d.screen(), d.screen().contains("toast: 不能报名自己发布的约会") && d.screen().contains("[报名]"));
		d.close();
	}

	@Test
	public void publishesAnAppointmentWithPlaceAndPhoto() throws Exception {
		Device d = appointments();
		d.tap("发布约会");
		d.tap("唱歌");
		// These times reappear as 19:00-21:30 in my appointments.
		time(d, "@rlayout_time", "19", "0");
		time(d, "@rlayout_endtime", "21", "30");
		d.tap("@ll_address");
		d.type("et_keyword", "万达");
		d.tap("@btn_search");
		// The place search answers later, so the test waits before reading its results.
		d.waitFor(1);
		assertTrue(d.screen(), d.screen().contains("1. 万达广场 | 建设路88号") && d.screen().contains("2. 万达影城 | 建设路88号万达广场5楼"));
		// The second result becomes the appointment's place, shown later with its address.
		d.row(null, 2);
		d.tap("@rlayout_take_photo");
		d.pick("ktv.png");
		d.tap("@rlayout_has_friends");
		d.turn(null, "是");
		d.dialog("完成");
		d.tap("@rlayout_appoint_type");
		d.turn(null, "AA");
		d.dialog("完成");
		d.tap("完成");
		// The missing description is reported with no picker dialog left open.
		assertTrue(d.screen(), d.screen().contains("toast: 请填写约会说明") && !d.screen().contains("-- dialog --"));
		d.tap("@rlayout_info");
		d.tap("@checkbox2");
		d.type("et_input", "一起去唱歌吧");
		d.tap("完成");
		// The first 完成 closes the description editor, and the second one publishes.
		d.tap("完成");
		assertTrue(d.screen(), d.screen().contains("toast: 发布成功") && d.screen().contains("FrgAppointments"));
		d.back();
		d.tap("约会");
		d.tap("求请客 一起去唱歌吧");
		// The new appointment's detail starts at 0 views.
		assertTrue(d.screen(), d.screen().contains("FrgAppointmentDetail") && d.screen().contains("(o) 0人看过") && d.screen().contains("约人唱歌"));
		d.back();
		// Exactly one such appointment by u1 is stored, and its img value names a file the store
		// kept, so the photo was uploaded.
		List<JSONObject> mine = d.server.store.filter("dates", r -> r.optString("userId").equals("u1") && r.optString("item").equals("唱歌"));
		assertEquals(1, mine.size());
		assertTrue(mine.toString(), d.server.store.file(mine.get(0).optString("img")) != null);
		d.tap("yh_bt_gengduo_n");
		d.dialog("我的约会");
		assertTrue(d.screen(), d.screen().contains("1. 约人唱歌 | 万达影城 建设路88号万达广场5楼 | 求请客 一起去唱歌吧 | ")
				&& d.screen().contains(" 19:00-21:30 | 允许带朋友 | 0人看过"));
		d.row(null, 1);
		assertTrue(d.screen(), d.screen().contains("FrgMyAppointmentDetail") && d.screen().contains("(o) 看过0") && d.screen().contains("约人唱歌"));
		d.close();
	}

	@Test
	public void showsAnEmptyCommentTab() throws Exception {
		Device d = appointments();
		d.more(null);
		d.tap("下午茶，甜品控来");
		d.tap("0条评论");
		// With zero comments, the comment list still reports one row.
		assertTrue(d.screen(), d.screen().contains("(o) 0条评论") && d.screen().contains("SSocialDateReplyList {id=d13") && d.screen().contains("(1 rows)"));
		d.close();
	}

	@Test
	public void refusesPublishingWithTheEndTimeOrThePlaceLeftEmpty() throws Exception {
		Device d = appointments();
		d.tap("发布约会");
		d.tap("@rlayout_has_friends");
		d.rotate(); // the open picker closes; the screen stays
		assertTrue(d.screen(), d.screen().contains("FrgReleaseAppointment") && !d.screen().contains("-- dialog --"));
		d.tap("完成");
		// The end time is checked before the place.
		assertTrue(d.screen(), d.screen().contains("toast: 请选择结束事件"));
		time(d, "@rlayout_endtime", "23", "0");
		d.tap("完成");
		assertTrue(d.screen(), d.screen().contains("toast: 请填写地点") && d.screen().contains("FrgReleaseAppointment"));
		// Neither refusal reached the server, since no SSocialDateAdd request is logged.
		assertFalse(String.join("\n", d.server.log()), String.join("\n", d.server.log()).contains("SSocialDateAdd"));
		d.close();
	}

	@Test
	public void showsMyAppointmentsAndDeletesOne() throws Exception {
		Device d = appointments();
		d.tap("yh_bt_gengduo_n");
		d.dialog("我的约会");
		// After the rotation, the list of the user's own appointments is still shown.
		d.rotate();
		assertTrue(d.screen(), d.screen().contains("(1 rows)") && d.screen().contains("约人出行 | 南湖公园 南湖路1号"));
		d.row(null, 1);
		d.tap("评论1");
		assertTrue(d.screen(), d.screen().contains("FrgMyAppointmentDetail") && d.screen().contains("晓晴 | 00后 | 我也想去，可以带朋友吗？"));
		d.back();
		d.tap("删除");
		assertTrue(d.screen(), d.screen().contains("toast: 删除成功") && d.screen().contains("list @listview (0 rows)"));
		// The delete reached the server: d12 is gone from the store.
		assertTrue(d.server.store.find("dates", "d12") == null);
		// The second tab lists appointments the user signed up for, and opening one shows the
		// withdraw button.
		d.tab("我报名的");
		assertTrue(d.screen(), d.screen().contains("(1 rows)") && d.screen().contains("阿杰 | 90后 | 狮子座 | 我买单 | 约人看电影"));
		d.row(null, 1);
		assertTrue(d.screen(), d.screen().contains("FrgAppointmentDetail") && d.screen().contains("[放弃报名]"));
		d.close();
	}

	/** Logged in as u1, on the appointments list reached from the social module. */
	private static Device appointments() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("交友");
		d.tap("约会");
		return d;
	}

	/** The detail of 小雨's hotpot appointment (d1), the oldest, on the list's second page. */
	private static Device hotpot() throws Exception {
		Device d = appointments();
		// d1 sits on the second page, so the next page is loaded before its title can be tapped.
		d.more(null);
		d.tap("新开的火锅店");
		return d;
	}

	/** Picks the day after tomorrow at hour:minute in the time picker opened by the view. */
	private static void time(Device d, String view, String hour, String minute) {
		d.tap(view);
		// Keeps only the parenthesized value list of the datepicker wheel line. From wheel
		// @datepicker = "x" (a | b | c) it keeps "a | b | c", and the split below then picks c.
		String values = d.screen().replaceAll("(?s).*wheel @datepicker = \"[^\"]*\" \\(([^)]*)\\).*", "$1");
		// Index 2 is the third value, the day the doc comment names.
		d.turn("datepicker", values.split(" \\| ")[2]);
		d.turn("hour", hour);
		d.turn("minute", minute);
		d.dialog("完成");
	}
}
