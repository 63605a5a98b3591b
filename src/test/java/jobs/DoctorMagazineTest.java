/*
 * Checks the health news under 绿大夫 and the magazines under 食尚游记, mostly as a guest started with
 * Jobs.start(). Lists are checked by row counts and by paging with more(). Tabs are checked by the
 * fragment shown and the page fetched from the server. Article actions are checked by toasts,
 * highlighted buttons, and the like, favourite and comment rows in the store. Guest actions that
 * need an account either open FrgLogin or are refused with a toast.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.device.Device;

/** Jobs 18 to 20: the green doctor's news, tabs and search; a health article's comments, likes, favourites and sharing; the magazines. */
@RunWith(RobolectricTestRunner.class)
public class DoctorMagazineTest {

	@Test
	public void browsesHealthNewsTheDoctorTabsAndSearches() throws Exception {
		Device d = Jobs.start();
		d.tap("绿大夫");
		String s = d.screen();
		// The first tab is selected, and its first page loads, shown by the MGetFocusList call
		// returning 0.
		assertTrue(s, s.contains("(o) 养生观") && s.contains("( ) 四季食疗") && s.contains("( ) 名医坐诊") && s.contains("(12 rows)")
				&& s.contains("3. [春季养肝正当时 2024-05-30 08:30]") && s.contains("MGetFocusList {code=doctor, type=1} -> 0"));
		// Paging brings the list from 12 to 14 rows.
		d.more(null);
		assertTrue(d.screen(), d.screen().contains("(14 rows)") && d.screen().contains("14. [吃饭细嚼慢咽好处多 2024-05-08 08:19]"));
		d.tap("四季食疗");
		// Each of the other tabs is its own fragment and loads its own page from the server.
		assertTrue(d.screen(), d.screen().contains("{FrgDoctorFood}") && d.screen().contains("server: GET /doctor/page/01"));
		d.tap("名医坐诊");
		assertTrue(d.screen(), d.screen().contains("{FrgWebView}") && d.screen().contains("server: GET /doctor/page/03"));
		d.tap("养生观");
		d.type("et_search", "泡脚");
		d.tap("搜索");
		assertTrue(d.screen(), d.screen().contains("(1 rows)") && d.screen().contains("睡前泡脚的三个误区"));
		d.close();
	}

	@Test
	public void tellsWhenAHealthSearchFindsNothing() throws Exception {
		Device d = Jobs.start();
		d.tap("绿大夫");
		d.type("et_search", "火星");
		d.tap("搜索");
		assertTrue(d.screen(), d.screen().contains("toast: 未搜索到结果") && d.screen().contains("(0 rows)"));
		d.close();
	}

	@Test
	public void commentsLikesCollectsAndSharesAHealthArticle() throws Exception {
		Device d = Jobs.start();
		d.tap("绿大夫");
		d.tap("春季养肝正当时");
		// The article request carries an empty userid because no one is logged in yet.
		assertTrue(d.screen(), d.screen().contains("server: GET /doctor/news?id=d1&userid=") && d.screen().contains("绿源农庄 | 2024-05-30 10:20 | 文章写得很实用"));
		d.tap("赞");
		// Liking as a guest opens the login form; after login the article is shown again for the
		// comment steps.
		assertTrue(d.screen(), d.screen().contains("FrgLogin"));
		d.type("et_account", Jobs.PERSONAL);
		d.type("et_password", Jobs.PERSONAL_PASSWORD);
		d.tap("@btn_login");
		d.enter("et_input");
		// An empty comment is refused.
		assertTrue(d.screen(), d.screen().contains("toast: 请输入内容"));
		d.type("et_input", "早睡早起身体好");
		d.enter("et_input");
		String s = d.screen();
		// The new comment is listed above the older one.
		assertTrue(s, s.contains("toast: 添加评论成功") && s.indexOf("| 小林 |") < s.indexOf("| 绿源农庄 |") && s.contains("| 早睡早起身体好"));
		d.tap("赞");
		assertTrue(d.screen(), d.screen().contains("toast: 已赞") && d.screen().contains("[赞 *]"));
		d.tap("收藏");
		// Two taps on 收藏 switch it on and off, so the store keeps the like but no favourite.
		d.tap("收藏");
		assertTrue(d.screen(), d.screen().contains("toast: 已取消收藏") && d.screen().contains("[收藏]"));
		assertEquals(1, d.server.store.filter("doctorNewsLikes", r -> r.optString("userId").equals("u1") && r.optString("newsId").equals("d1")).size());
		assertEquals(0, d.server.store.filter("doctorNewsFavorites", r -> r.optString("userId").equals("u1") && r.optString("newsId").equals("d1")).size());
		d.tap("分享");
		d.dialog("QQ好友");
		// Sharing to QQ好友 sends a text/plain SEND intent carrying the title.
		assertTrue(d.screen(), d.screen().contains("outside: SEND (text/plain)") && d.screen().contains("TEXT=春季养肝正当时") && d.screen().contains("toast: 分享成功"));
		d.close();
	}

	@Test
	public void readsAMagazineArticleThenCommentsLikesCollectsAndShares() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("食尚游记");
		// Magazines are shown two per row.
		assertTrue(d.screen(), d.screen().contains("1. [山野寻味 5期] | [古镇小吃 4期]") && d.screen().contains("3. [年味记忆 1期]"));
		d.tap("山野寻味");
		assertTrue(d.screen(), d.screen().contains("杂志目录") && d.screen().contains("(10 rows)") && d.screen().contains("1. [山里人家的第一碗野菜 赞 1 评论 1]"));
		d.more(null);
		// Paging brings the catalogue from 10 to 11 rows.
		assertTrue(d.screen(), d.screen().contains("11. [山路骑行美食地图 赞 0 评论 0]"));
		d.tap("山里人家的第一碗野菜");
		assertTrue(d.screen(), d.screen().contains("server: GET /magazine/article?id=mc1&deviceId=") && d.screen().contains("| 看得我都饿了"));
		d.type("et_input", "野菜包饺子最香");
		d.enter("et_input");
		assertTrue(d.screen(), d.screen().contains("toast: 添加评论成功") && d.screen().contains("| 小林 |") && d.screen().contains("| 野菜包饺子最香"));
		d.tap("赞");
		d.tap("收藏");
		assertTrue(d.screen(), d.screen().contains("toast: 已收藏") && d.screen().contains("[赞 *]") && d.screen().contains("[收藏 *]"));
		d.tap("分享");
		d.dialog("复制链接");
		assertTrue(d.screen(), d.screen().contains("toast: 分享成功"));
		d.back();
		d.back();
		d.back();
		d.tap("山野寻味");
		// Back on the catalogue, the article's counts have risen by the like and the comment just
		// made, from 1 to 2 each.
		assertTrue(d.screen(), d.screen().contains("1. [山里人家的第一碗野菜 赞 2 评论 2]"));
		d.close();
	}

	@Test
	public void refusesAMagazineCommentFromAGuest() throws Exception {
		Device d = Jobs.start();
		d.tap("食尚游记");
		d.tap("山野寻味");
		d.tap("竹林深处的笋宴");
		d.type("et_input", "笋真鲜");
		d.enter("et_input");
		// The guest's comment is refused, the list keeps its 2 rows, and nothing is stored for
		// mc2.
		assertTrue(d.screen(), d.screen().contains("toast: 请先登录") && d.screen().contains("(2 rows)"));
		assertEquals(0, d.server.store.filter("magazineComments", r -> r.optString("catalogId").equals("mc2")).size());
		d.close();
	}
}
