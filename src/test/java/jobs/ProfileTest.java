/*
 * Covers the mine tab for a logged-in user: the profile page, editing it, settings with feedback
 * and logout, and the free WiFi screens. Two helpers drive the edit dialogs. The edit helper types
 * into a text dialog and confirms it, and the pick helper turns a wheel to a value and taps done.
 * Saved changes are checked on the profile, on the mine tab and in the users record of the stub
 * server's store. Feedback and WiFi checks also read the rows that the server stored.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.device.Device;

/** Jobs 53, 54, 56 and 57: my profile, editing it, settings with feedback, and the free WiFi. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	@Test
	public void showsMyProfileWithPhotosLeadingToMyTopics() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("@iv_head");
		String s = d.screen();
		// The profile fields appear one per line in a fixed order, so a single substring checks
		// all of them.
		assertTrue(s, s.contains("title: [bt_back_n] 个人资料 [编辑]") && s.contains("小林\n90后\n白羊座\n连续签到3天\n账号：\n13800000001\n地区：\n城东街道\n个性签名：\n热爱生活，喜欢拍照"));
		assertTrue(s, s.contains("GET /download.do?id=i_tp4") && s.contains("GET /download.do?id=i_tp3"));
		d.tap("我的帖子");
		assertTrue(d.screen(), d.screen().contains("FrgWodeTiezi") && d.screen().contains("雨后彩虹"));
		d.close();
	}

	@Test
	public void editsMyProfileAndSeesItOnTheProfileAndTheMineTab() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("@iv_head");
		d.tap("编辑");
		d.tap("@iv_head");
		d.pick("head.png");
		d.tap("昵称");
		d.dialog("确定");
		// The nickname dialog is confirmed without typing. The empty value is refused with a
		// toast, and the row keeps the old name.
		assertTrue(d.screen(), d.screen().contains("toast: 昵称不能为空") && d.screen().contains("[昵称 小林 >]"));
		edit(d, "昵称", "林小林");
		edit(d, "个性签名", "每天进步一点");
		edit(d, "个人说明", "喜欢种花");
		d.tap("性别");
		d.tap("女");
		d.dialog("确定");
		pick(d, "年龄", "85后");
		pick(d, "星座", "双鱼座");
		pick(d, "职业", "医生");
		d.tap("所在地");
		// The location is chosen by row in the province and district lists. The saved text joins
		// province, city and district with hyphens.
		d.row("mdx_province", 4);
		d.row("mdx_district", 2);
		d.dialog("确定");
		d.tap("收货地址");
		// Making that address the default fills the profile's address row.
		d.tap("设为默认");
		d.back();
		String s = d.screen();
		assertTrue(s, s.contains("[性别 女 >]") && s.contains("[所在地 浙江省-杭州市-拱墅区 >]") && s.contains("[收货地址 浙江省杭州市西湖区镇南社区5幢301 >]"));
		d.tap("@mdx_head_right");
		s = d.screen();
		JSONObject u = d.server.store.find("users", "u1");
		assertTrue(s, s.contains("toast: 修改成功") && s.contains("林小林\n85后\n双鱼座") && s.contains("浙江省-杭州市-拱墅区\n个性签名：\n每天进步一点"));
		// The head image id must differ from the seeded one, and the store must hold that file,
		// which shows that the picked image was uploaded.
		assertTrue(s, s.contains("GET /download.do?id=" + u.getString("headImg")) && !u.getString("headImg").equals("i_head1"));
		assertNotNull(d.server.store.file(u.getString("headImg")));
		// Choosing female is stored as sex 0, and the job and description come from the wheel and
		// the text dialog.
		assertEquals("0 医生 喜欢种花", u.getInt("sex") + " " + u.getString("job") + " " + u.getString("instruction"));
		d.back();
		assertTrue(d.screen(), d.screen().contains("1. [@iv_head *] | 林小林 | 85后 | 双鱼座 |"));
		d.close();
	}

	private static void edit(Device d, String row, String text) {
		d.tap(row);
		d.type("field", text);
		d.dialog("确定");
	}

	private static void pick(Device d, String row, String value) {
		d.tap(row);
		// A null target turns the wheel that is on screen to the given value.
		d.turn(null, value);
		d.tap("完成");
	}

	@Test
	public void sendsFeedbackFromTheSettingsAndLogsOut() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("设置");
		d.tap("问题反馈");
		d.type("et_content", "首页天气有时不刷新");
		d.type("et_phone", "13900000009");
		d.tap("提交");
		assertTrue(d.screen(), d.screen().contains("FrgSetting") && d.screen().contains("toast: 谢谢您的宝贵意见"));
		List<JSONObject> f = d.server.store.rows("feedback");
		assertEquals(1, f.size());
		assertEquals("u1 首页天气有时不刷新 13900000009", f.get(0).getString("userId") + " " + f.get(0).getString("content") + " " + f.get(0).getString("phone"));
		d.tap("退出登录");
		assertTrue(d.screen(), d.screen().contains("FrgHomeTab4") && d.screen().contains("[请登录 *]"));
		d.close();
	}

	@Test
	public void refusesEmptyFeedbackAndCutsItAt400Characters() throws Exception {
		Device d = Jobs.start();
		d.tap("我的");
		d.tap("设置");
		// When logged out, the settings page has no logout entry.
		assertFalse(d.screen(), d.screen().contains("退出登录"));
		d.tap("问题反馈");
		d.type("et_phone", "13900000009");
		d.type("et_content", "   ");
		d.tap("提交");
		assertTrue(d.screen(), d.screen().contains("toast: 请输入您的宝贵意见"));
		// The text has 401 copies of one character. The field keeps 400, warns about the limit and
		// shows 0 characters left, and the stored content is 400 characters long.
		d.type("et_content", new String(new char[401]).replace('\0', '好'));
		String s = d.screen();
		assertTrue(s, s.contains("toast: 您最多只能输入400个字") && s.contains("还可输入\n0\n字"));
		d.tap("提交");
		assertTrue(d.screen(), d.screen().contains("toast: 谢谢您的宝贵意见"));
		assertEquals(400, d.server.store.rows("feedback").get(0).getString("content").length());
		d.close();
	}

	@Test
	public void getsTheFreeWifiOnlyOnTheTownNetwork() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("免费WiFi");
		String s = d.screen();
		// Off the town network the tile shows a page built from the wifi address parameter and a
		// map image.
		assertTrue(s, s.contains("FrgNoFreeWifi") && s.contains("MSysParamByCode {code=wifi_address@sys} -> 0") && s.contains("GET /download.do?id=i_wifi_map"));
		d.back();
		d.wifi("Town-Free-WiFi");
		d.tap("免费WiFi");
		// On the town network the tile opens a four-page ad pager.
		assertTrue(d.screen(), d.screen().contains("FrgAds{FrgAdImg}") && d.screen().contains("page 1/4") && d.screen().contains("GET /download.do?id=i_wifi_ad1"));
		d.swipe("mViewPager", "left");
		d.swipe("mViewPager", "left");
		// Reaching page 3 requests the wifi focus list.
		assertTrue(d.screen(), d.screen().contains("MGetFocusList {code=wifi, type=1} -> 0"));
		d.swipe("mViewPager", "left");
		s = d.screen();
		// The last page loads the WiFi page for user u1 from the server, and exactly one
		// wifiLogins row is stored for u1.
		assertTrue(s, s.contains("FrgAds{FrgGetWifi}") && s.contains("web " + d.server.uri() + "/wifi/u1") && s.contains("server: GET /wifi/u1"));
		assertEquals(1, d.server.store.filter("wifiLogins", r -> r.optString("userId").equals("u1")).size());
		d.close();
	}
}
