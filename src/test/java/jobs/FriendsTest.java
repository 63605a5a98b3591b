/*
 * Tests the friend list, a friend's page, requests, the blacklist, reports and chat as the
 * personal user, reaching the list through friends(). Screens are checked as text. The friends and
 * userReports collections are read from the store. The chat test sends a red packet through the
 * chat client, then logs out and in as the company user to see the conversation from the other
 * side.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mdx.framework.Frame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.app.message.HongBaoMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import stubs.device.Device;

/** Jobs 46 to 51: friends sorted by pinyin, a person's page, requests, the blacklist, reports and chat. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

	private static Device friends() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("我的好友");
		d.tab("好友");
		return d;
	}

	@Test
	public void listsFriendsByPinyinAndSearchesThem() throws Exception {
		Device d = friends();
		String s = d.screen();
		// Friends are grouped by the first letter of their name's pinyin, with # for a name
		// starting with a digit; 孙悦, who is on the blacklist, is not listed.
		assertTrue(s, s.contains("(5 rows):\n  1. A | 安娜\n  2. C | 陈思远\n  3. L | 绿源农庄\n  4. Z | 周晓峰\n  5. # | 1号农家乐") && !s.contains("孙悦"));
		d.type("et_search", "陈");
		d.tap("搜索");
		s = d.screen();
		assertTrue(s, s.contains("搜索好友") && s.contains("(1 rows):\n  1. [陈思远]"));
		d.back();
		// Searching by the company user's login phone finds 绿源农庄.
		d.type("et_search", Jobs.COMPANY);
		d.tap("搜索");
		s = d.screen();
		assertTrue(s, s.contains("(1 rows):\n  1. [绿源农庄]"));
		d.close();
	}

	@Test
	public void remarksAFriendAndOpensTheirTopics() throws Exception {
		Device d = friends();
		d.tap("绿源农庄");
		d.tap("@ll_remark");
		d.type("field", "草莓园");
		d.dialog("确定");
		assertTrue(d.screen(), d.screen().contains("toast: 备注修改成功") && d.screen().contains("[备注： 草莓园 >]"));
		// The remark is stored on the u1 → u2 friends row.
		assertEquals("草莓园", d.server.store.filter("friends", f -> f.optString("userId").equals("u1") && f.optString("friendId").equals("u2")).get(0).getString("remark"));
		d.tap("个人相册");
		// 个人相册 opens the friend's topics, requested with targetId u2.
		assertTrue(d.screen(), d.screen().contains("TA的帖子") && d.screen().contains("SMyTopicList {targetId=u2"));
		d.close();
	}

	@Test
	public void acceptsARequestAndAsksAStrangerButNotAFriend() throws Exception {
		Device d = friends();
		d.tap("@btn_right");
		// Requests show accepted ones as 已添加 and pending ones with a 接受 button.
		assertTrue(d.screen(), d.screen().contains("1. [安娜 喜欢烘焙 已添加]") && d.screen().contains("2. 王丽 | 在镇上开花店 | [接受]"));
		d.tap("接受");
		assertTrue(d.screen(), d.screen().contains("2. [王丽 在镇上开花店 已添加]"));
		d.type("et_search", "刘");
		d.tap("搜索");
		// A person found by search who is not a friend is marked 陌生人.
		assertTrue(d.screen(), d.screen().contains("(1 rows):\n  1. [刘海波 水库边钓鱼 陌生人]"));
		d.tap("刘海波");
		d.tap("加好友");
		// The request calls MAddFriendApply for fu5, which returns 0.
		assertTrue(d.screen(), d.screen().contains("toast: 已发送好友申请") && d.screen().contains("MAddFriendApply {target=fu5} -> 0"));
		d.server.store.insert("friends", new JSONObject().put("userId", "u1").put("friendId", "fu5")); // he accepts on his phone
		d.tap("加好友");
		// Once a friends row exists, a second request is refused with a toast.
		assertTrue(d.screen(), d.screen().contains("toast: 对方已经是您的好友"));
		d.back();
		d.back();
		// Accepting 王丽 puts her under W in the friend list.
		assertTrue(d.screen(), d.screen().contains("3. L | 绿源农庄\n  4. W | 王丽\n  5. Z | 周晓峰"));
		d.close();
	}

	@Test
	public void blocksUnblocksAndDeletesAFriend() throws Exception {
		Device d = friends();
		d.tap("陈思远");
		// Sends a message first, so that a conversation exists for the 消息 tab check.
		d.tap("发消息");
		d.type("rc_input", "明天去采茶吗");
		d.tap("发送");
		d.back();
		d.tap("陈思远");
		d.tap("@mdx_head_right");
		d.menu("加入黑名单");
		d.dialog("确定");
		// Blocking hides 发消息 on the friend's page.
		assertTrue(d.screen(), d.screen().contains("toast: 已拉黑") && !d.screen().contains("发消息"));
		d.back();
		d.tab("消息");
		// The blocked friend's conversation disappears from the 消息 tab.
		assertTrue(d.screen(), !d.screen().contains("陈思远"));
		d.back();
		d.tap("黑名单");
		// The blacklist now holds 陈思远 as well as 孙悦.
		assertTrue(d.screen(), d.screen().contains("(2 rows):\n  1. [陈思远]\n  2. [孙悦]"));
		d.tap("陈思远");
		d.tap("@mdx_head_right");
		d.menu("移出黑名单");
		d.tap("@mdx_head_right");
		d.menu("删除好友");
		d.dialog("确定");
		assertTrue(d.screen(), d.screen().contains("toast: 已删除"));
		d.back();
		assertTrue(d.screen(), d.screen().contains("(1 rows):\n  1. [孙悦]"));
		// Deleting the friend removes friends rows for fu3 in both directions.
		assertTrue(d.server.store.filter("friends", f -> f.optString("userId").equals("fu3") || f.optString("friendId").equals("fu3")).isEmpty());
		d.close();
	}

	@Test
	public void reportsAUserOnlyWithAReasonAndUpToFivePhotos() throws Exception {
		Device d = friends();
		d.tap("周晓峰");
		d.tap("@mdx_head_right");
		d.menu("举报");
		d.type("et_content", "总发广告");
		d.tap("@mdx_head_right");
		// With no reason chosen, submitting is refused and nothing is stored.
		assertTrue(d.screen(), d.screen().contains("toast: 请选择举报原因") && d.server.store.rows("userReports").isEmpty());
		d.tap("广告骚扰");
		d.row("gv_photos", 1);
		d.pick("a.png", "b.png");
		// The second pick offers four images but only three fit, so the grid holds five photos and
		// no add tile.
		d.row("gv_photos", 3);
		d.pick("c.png", "d.png", "e.png", "f.png");
		assertTrue(d.screen(), d.screen().contains("list @gv_photos (5 rows)") && !d.screen().contains("添加图片"));
		d.tap("@mdx_head_right");
		assertTrue(d.screen(), d.screen().contains("toast: 举报成功") && d.screen().contains("FrgFriendDetail"));
		JSONObject r = d.server.store.rows("userReports").get(0);
		// The stored report joins user, target, reason and text, then the image count: 5 names in
		// the comma-separated imgs.
		assertEquals("u1 fu1 广告骚扰 总发广告 5", r.getString("userId") + " " + r.getString("target") + " " + r.getString("reason") + " "
				+ r.getString("content") + " " + r.getString("imgs").split(",").length);
		d.close();
	}

	@Test
	public void chatsWithAFriendWhoSeesItUnreadAndDeletesARedPacket() throws Exception {
		Device d = friends();
		d.tap("绿源农庄");
		d.tap("发消息");
		d.type("rc_input", "周六的草莓还有吗");
		d.tap("发送");
		d.tap("名片");
		// The business card carries the sender's own name and phone.
		assertTrue(d.screen(), d.screen().contains("1. 周六的草莓还有吗\n  2. [名片] 小林 电话：13800000001"));
		// a red packet from another client: the app has no screen that sends one
		RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "u2", new HongBaoMessage("恭喜发财", "hb1"));
		d.back();
		d.back();
		d.tap("设置");
		d.tap("退出登录");
		d.close();
		// Logs in as the company user, u2, who received the messages.
		d = Jobs.login(Jobs.COMPANY, Jobs.COMPANY_PASSWORD);
		// The friends red dot is visible while messages are unread.
		assertEquals(d.screen(), View.VISIBLE, d.activity().findViewById(Frame.id(d.activity(), "iv_haoyou_point")).getVisibility());
		d.tap("我的好友");
		// The conversation row shows 3 unread messages.
		assertTrue(d.screen(), d.screen().contains("1. [小林 3]"));
		d.tap("小林");
		assertTrue(d.screen(), d.screen().contains("(3 rows):\n  1. 周六的草莓还有吗\n  2. [名片] 小林 电话：13800000001\n  3. 恭喜发财"));
		// Holding the red packet opens a dialog offering 删除.
		d.hold("恭喜发财");
		d.dialog("删除");
		assertTrue(d.screen(), d.screen().contains("(2 rows)") && !d.screen().contains("恭喜发财"));
		d.back();
		d.back();
		// After the chat has been read, the dot is hidden.
		assertEquals(d.screen(), View.INVISIBLE, d.activity().findViewById(Frame.id(d.activity(), "iv_haoyou_point")).getVisibility());
		d.close();
	}
}
