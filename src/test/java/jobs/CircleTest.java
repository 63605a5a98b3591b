/*
 * Exercises the friend circle as the personal user: posting with a photo, replying, deleting,
 * changing the cover, reading notices, praising, and refusing to delete another user's reply. Each
 * test starts from circle(), which logs in and opens 朋友圈 through 首页 and 交友. The screen text and
 * the circle collections in the server store are checked after each step.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.device.Device;

/** Job 63: the friend circle. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

	@Test
	public void postsRepliesDeletesChangesTheCoverAndReadsNotices() throws Exception {
		Device d = circle();
		String s = d.screen();
		// Moments are listed newest first, so the 06-12 post comes before the 06-11 one.
		assertTrue(s, s.contains("[2条新消息]") && s.indexOf("今天的草莓熟了") < s.indexOf("周末爬山，风景不错"));
		d.tap("py_bt_fabu_n");
		d.type("mEditText_content", "晚饭后散步");
		d.tap("添加图片");
		d.pick("walk.png");
		d.tap("发布");
		assertTrue(d.screen(), d.screen().contains("toast: 发布成功") && d.screen().contains("2. [@mMImageView] | [小林] | 晚饭后散步 |"));
		JSONObject moment = d.server.store.find("circles", "content", "晚饭后散步");
		// The moment's imgs value must name a file that the server stored.
		assertNotNull(d.server.store.file(moment.getString("imgs")));
		d.row(null, 2);
		d.type("mEditText", "真不错");
		d.tap("发送");
		// A reply on the moment's own page is labelled with 楼主 for the author.
		assertTrue(d.screen(), d.screen().contains("[小林(楼主): 真不错]") && d.screen().contains("| 评论 1"));
		d.back();
		// Back in the list, the row shows zero praise and one comment.
		assertTrue(d.screen(), d.screen().contains("晚饭后散步 |") && d.screen().contains("| [0] | 评论 1"));
		d.tap("删除");
		assertTrue(d.screen(), d.screen().contains("toast: 删除成功") && !d.screen().contains("晚饭后散步"));
		assertNull(d.server.store.find("circles", "content", "晚饭后散步"));
		d.tap("@mMImageView_bg");
		d.pick("cover.png");
		assertNotNull(d.server.store.file(d.server.store.find("circleCovers", "userId", "u1").getString("img")));
		d.tap("2条新消息");
		assertTrue(d.screen(), d.screen().contains("1. [绿源农庄: 拍得真好]") && d.screen().contains("2. [绿源农庄 赞了我]"));
		d.back();
		// Opening the notices clears the new-message banner.
		assertTrue(d.screen(), !d.screen().contains("条新消息"));
		d.tap("@mMImageView");
		assertTrue(d.screen(), d.screen().contains("相册") && d.screen().contains("(2 rows)") && d.screen().contains("[11 6月 周末爬山，风景不错 共1张]"));
		d.close();
	}

	@Test
	public void praisingTwiceUndoesThePraise() throws Exception {
		Device d = circle();
		d.tap("@mTextView_zan");
		assertTrue(d.screen(), d.screen().contains("今天的草莓熟了，欢迎来采摘 | 绿源农庄 | 2015-06-12 10:00:00 | [1] |"));
		assertNotNull(d.server.store.find("circlePraises", "userId", "u1"));
		// A second praise undoes the first: the count returns to 0 and u1's praise row is gone.
		d.tap("@mTextView_zan");
		assertTrue(d.screen(), d.screen().contains("今天的草莓熟了，欢迎来采摘 | 绿源农庄 | 2015-06-12 10:00:00 | [0] |"));
		assertNull(d.server.store.find("circlePraises", "userId", "u1"));
		// After the praise and its undo, exactly one type-6 notice addressed to u2 exists.
		assertEquals(1, d.server.store.filter("circleNotify", n -> n.optString("toId").equals("u2") && n.optInt("type") == 6).size());
		d.close();
	}

	@Test
	public void refusesDeletingSomeoneElsesReply() throws Exception {
		Device d = circle();
		// Row 3 holds a reply by 绿源农庄; deleting it is refused, and it stays.
		d.row(null, 3);
		d.tap("@mImageView_delete1");
		d.dialog("删除");
		assertTrue(d.screen(), d.screen().contains("toast: 只能删除自己的回复") && d.screen().contains("[绿源农庄: 拍得真好]"));
		d.close();
	}

	/** The logged-in user on the friend circle. */
	private static Device circle() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("交友");
		d.tap("朋友圈");
		return d;
	}
}
