/*
 * Covers the news screens: hot articles, footprints with paging, category tabs, searches, and an
 * article's comment, like, favourite and share actions. The browsing tests stay logged out. The
 * last test starts logged out, so its first like sends it to the login screen, and it then checks
 * each action on screen and in the stub server's store and log. Article details are checked by the
 * news id in the page address that the detail loads.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.device.Device;

/** Jobs 8 to 12: hot and footprint news, news by category, news search, and an article's comments, likes, favourites and sharing. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	@Test
	public void opensAHotArticleWithItsPageAndComments() throws Exception {
		Device d = Jobs.start();
		d.tap("热点");
		d.tap("周末集市人气旺");
		String s = d.screen();
		// The detail loads the article page from the server with a deviceId parameter added.
		assertTrue(s, s.contains("FrgNewsDetail") && s.contains("/news?id=n13&deviceId=") && s.contains("server: GET /news?id=n13"));
		// The indexOf comparison fixes the order of the two comments, not only their presence.
		assertTrue(s, s.indexOf("小林 | 2024-05-30 08:15 | 去晚了没买到") < s.indexOf("绿源农庄 | 2024-05-29 20:00 | 草莓真甜，下周还去"));
		d.close();
	}

	@Test
	public void pagesFootprintsToTheOldestAndOpensIt() throws Exception {
		Device d = Jobs.start();
		d.tap("足迹");
		d.more(null);
		// One more load asks for page 2 with limit 10 and brings the list to 12 rows. The last row
		// is the oldest footprint, n37.
		assertTrue(d.screen(), d.screen().contains("MGetNewsList {type=3, page=2, limit=10} -> 0") && d.screen().contains("(12 rows)"));
		d.row(null, 12);
		assertTrue(d.screen(), d.screen().contains("FrgNewsDetail") && d.screen().contains("/news?id=n37&"));
		d.close();
	}

	@Test
	public void browsesNewsByCategoryTabs() throws Exception {
		Device d = Jobs.start();
		d.tap("资讯");
		String s = d.screen();
		// The first tab is selected on entry, and a notice from another tab must not be listed.
		assertTrue(s, s.contains("(o) 本镇新闻") && s.contains("( ) 专题") && s.contains("老街改造工程完工") && !s.contains("停水通知"));
		d.tap("专题");
		// Topic rows show each topic's heat and post count.
		assertTrue(d.screen(), d.screen().contains("[茶山专题 热度：105 帖子：2]") && d.screen().contains("[老街专题 热度：70 帖子：1]"));
		d.tap("通知公告");
		assertTrue(d.screen(), d.screen().contains("(6 rows)") && d.screen().contains("5. [停水通知 2024-05-12 09:18"));
		d.tap("停水通知");
		assertTrue(d.screen(), d.screen().contains("FrgNewsDetail") && d.screen().contains("/news?id=n9&"));
		d.close();
	}

	@Test
	public void searchesCategoryNewsAndHotNews() throws Exception {
		Device d = Jobs.start();
		d.tap("资讯");
		d.tap("通知公告");
		// The search stays within the notice category and finds the two notices that match. Two
		// backs then return to the home tabs for the hot news search.
		d.type("et_search", "镇");
		d.tap("搜索");
		String s = d.screen();
		assertTrue(s, s.contains("(2 rows)") && s.contains("关于调整公交线路的通知") && s.contains("停水通知"));
		d.back();
		d.back();
		d.tap("热点");
		d.type("et_search", "茶");
		d.tap("搜索");
		assertTrue(d.screen(), d.screen().contains("(1 rows)") && d.screen().contains("茶文化节下月开幕"));
		d.close();
	}

	@Test
	public void tellsWhenASearchFindsNothing() throws Exception {
		Device d = Jobs.start();
		d.tap("热点");
		d.type("et_search", "地铁");
		d.tap("搜索");
		assertTrue(d.screen(), d.screen().contains("toast: 未搜索到结果") && d.screen().contains("(0 rows)"));
		d.close();
	}

	@Test
	public void commentsLikesCollectsAndSharesAnArticleAfterLoggingIn() throws Exception {
		Device d = Jobs.start();
		d.tap("热点");
		d.tap("周末集市人气旺");
		d.tap("赞");
		assertTrue(d.screen(), d.screen().contains("FrgLogin"));
		d.type("et_account", Jobs.PERSONAL);
		d.type("et_password", Jobs.PERSONAL_PASSWORD);
		d.tap("@btn_login");
		d.type("et_input", "   ");
		d.enter("et_input");
		// A comment made only of spaces is refused with a toast, and the server log has no
		// MAddNewsComment, so nothing is sent.
		assertTrue(d.screen(), d.screen().contains("toast: 请输入内容") && !String.join("\n", d.server.log()).contains("MAddNewsComment"));
		d.type("et_input", "草莓几点开卖？");
		d.enter("et_input");
		String s = d.screen();
		// The new comment is listed as row 3 under the logged-in user's name.
		assertTrue(s, s.contains("toast: 添加评论成功") && s.contains("3. [@iv_head] | 小林 |") && s.contains("| 草莓几点开卖？"));
		d.tap("赞");
		assertTrue(d.screen(), d.screen().contains("toast: 已赞") && d.screen().contains("[赞 *]"));
		// The store's like count for n13 reads 41 after the like. The next tap removes the like
		// again.
		assertEquals(41, d.server.store.find("news", "n13").getInt("likes"));
		d.tap("赞");
		assertTrue(d.screen(), d.screen().contains("toast: 已取消赞") && d.screen().contains("[赞]"));
		d.tap("收藏");
		assertTrue(d.screen(), d.screen().contains("toast: 已收藏") && d.screen().contains("[收藏 *]"));
		// Favouriting must leave exactly one newsFavorites row for u1 and n13.
		assertEquals(1, d.server.store.filter("newsFavorites", f -> f.optString("userId").equals("u1") && f.optString("newsId").equals("n13")).size());
		d.tap("分享");
		d.dialog("微信好友");
		assertTrue(d.screen(), d.screen().contains("outside: SEND") && d.screen().contains("TEXT=周末集市人气旺")
				&& d.screen().contains("toast: 分享成功") && d.screen().contains("server: MShareSuccess"));
		d.back();
		d.row(null, 5);
		// Row 5 of the detail list opens a commenter's friend page, which requests user u2.
		assertTrue(d.screen(), d.screen().contains("FrgFriendDetail") && d.screen().contains("MGetFriend {target=u2}"));
		d.close();
	}
}
