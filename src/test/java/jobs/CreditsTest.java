/*
 * Covers the credits mall, the daily sign-in, my collections, and my messages and notices, all as
 * the personal user, who starts with 120 credits. Most tests enter the credits mall by tapping
 * that 120 on the profile. After each action, the tests check credits, stock and exchange rows in
 * the store, and check the screen for toasts, dialogs and red dots.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubs.device.Device;

/** Jobs 41 to 43, 45 and 52: the credits mall and its exchanges, the daily sign-in, my collections, my messages and notices. */
@RunWith(RobolectricTestRunner.class)
public class CreditsTest {

	@Test
	public void exchangesCreditsForAGiftAndTellsWhereToCollectIt() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		// "120" is the user's credit figure, which opens the credits mall.
		d.tap("120");
		d.tap("bt_jifenshuoming_n");
		assertTrue(d.screen(), d.screen().contains("title: [bt_back_n] 积分说明") && d.server.log().contains("GET /singlePage/credit_info"));
		d.back();
		assertTrue(d.screen(), d.screen().contains("1. 不锈钢保温杯 | 60积分 | ￥39.00 | 库存：10 | [立即兑换] | 环保购物袋 | 20积分"));
		d.tap("不锈钢保温杯");
		d.tap("立即兑换");
		// The collection deadline is seven days from today, computed here the same way.
		assertTrue(d.screen(), d.screen().contains("请于" + LocalDate.now().plusDays(7) + "前到小镇便民服务中心兑换，过期当作废处理"));
		d.dialog("确定");
		d.back();
		// The 60-credit cup leaves 120 − 60 = 60 usable, used credits reach 220, and cg1's stock
		// drops to 9.
		assertTrue(d.screen(), d.screen().contains("积分商城") && d.screen().contains("\n60\n可用积分") && d.screen().contains("\n220\n已用积分"));
		assertEquals(9, d.server.store.find("creditGoods", "cg1").optInt("total"));
		d.close();
	}

	@Test
	public void refusesAnExchangeBeyondTheCredits() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("120");
		d.tap("智能电饭煲");
		d.tap("立即兑换");
		// 120 credits against the 800-credit cooker leaves a shortfall of 680. No dialog opens,
		// and neither the credits nor the three exchanges change.
		assertTrue(d.screen(), d.screen().contains("toast: 积分不足，还差680积分") && !d.screen().contains("-- dialog --"));
		assertEquals(120, d.server.store.find("users", "u1").optInt("credit"));
		assertEquals(3, d.server.store.rows("exchanges").size());
		d.close();
	}

	@Test
	public void listsMyExchangesAndCancelsAWaitingOne() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("120");
		d.tap("兑换记录");
		String s = d.screen();
		// The waiting exchange is a single tappable row, while the expired and redeemed ones are
		// plain rows.
		assertTrue(s, s.contains("1. [茶山绿茶礼盒 100积分可兑换 兑换码： DH0003 有效期至： 2026-12-22 未兑换]")
				&& s.contains("2. 晴雨两用伞 | 40积分可兑换 | 兑换码： | DH0002 | 有效期至： | 2026-12-01 | 已过期")
				&& s.contains("3. 环保购物袋 | 20积分可兑换 | 兑换码： | DH0001 | 有效期至： | 2026-11-20 | 已兑换"));
		d.tap("茶山绿茶礼盒");
		d.dialog("确定");
		// Cancelling returns the 100 credits (120 + 100 = 220) and one unit to cg3's stock, now 6.
		assertTrue(d.screen(), d.screen().contains("toast: 已取消兑换") && d.screen().contains("1. 茶山绿茶礼盒 | 100积分可兑换 | 兑换码： | DH0003 | 有效期至： | 2026-12-22 | 已取消"));
		assertEquals(220, d.server.store.find("users", "u1").optInt("credit"));
		assertEquals(6, d.server.store.find("creditGoods", "cg3").optInt("total"));
		d.close();
	}

	@Test
	public void signsInOnceADayAndTheProfileCountsTheDays() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("签到");
		assertTrue(d.screen(), d.screen().contains("title: [bt_back_n] 签到") && d.screen().contains("/sign/u1"));
		d.back();
		d.tap("@iv_head");
		// The profile shows a streak of 4 days after signing in.
		assertTrue(d.screen(), d.screen().contains("连续签到4天"));
		d.back();
		// A second sign-in on the same day changes nothing: the streak stays at 4 and the credits
		// stay at 125, which is 120 plus the first sign-in.
		d.tap("签到");
		d.back();
		d.tap("@iv_head");
		assertTrue(d.screen(), d.screen().contains("连续签到4天"));
		assertEquals(125, d.server.store.find("users", "u1").optInt("credit"));
		d.close();
	}

	@Test
	public void listsWhatICollectedAndUncollectingReloadsTheTab() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("资讯");
		d.tap("老街改造工程完工");
		d.tap("收藏");
		d.back();
		d.back();
		d.tap("我的");
		d.tap("我的收藏");
		// The goods tab lists the collected rice before the news tab is checked.
		assertTrue(d.screen(), d.screen().contains("1. [镇南香米 5kg ￥ 45.00 ￥52.00 已售 260]"));
		d.tab("时讯博报");
		assertTrue(d.screen(), d.screen().contains("(1 rows):\n  1. [老街改造工程完工 2024-05-28 09:10 赞 10 评论 1]"));
		d.row(null, 1);
		d.tap("收藏");
		// Uncollecting on the detail page, then going back, reloads the 时讯博报 tab with no rows.
		assertTrue(d.screen(), d.screen().contains("FrgNewsDetail") && d.screen().contains("toast: 已取消收藏"));
		d.back();
		assertTrue(d.screen(), d.screen().contains("*时讯博报*") && d.screen().contains("list @mListView (0 rows)"));
		d.close();
	}

	@Test
	public void readingMessagesAndNoticesMarksThemReadAndClearsTheRedDot() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		assertTrue(d.screen(), d.screen().contains("[● 我的]"));
		d.tap("我的");
		d.tap("我的消息");
		// Messages are listed newest first.
		assertTrue(d.screen(), d.screen().indexOf("积分到账提醒 2026-12-15 09:00") < d.screen().indexOf("兑换领取通知 2026-11-18 10:00"));
		d.tap("积分到账提醒");
		assertTrue(d.screen(), d.screen().contains("title: [bt_back_n] 我的消息\n您本周签到获得的积分已到账，可前往积分商城兑换礼品。"));
		d.back();
		d.tap("返回");
		// The dot remains because notice nt3 is still unread.
		assertTrue(d.screen(), d.screen().contains("[● 我的 *]"));
		d.tap("我的消息");
		d.tap("公告");
		d.tap("积分商城上新");
		assertTrue(d.screen(), d.screen().contains("title: [bt_back_n] 公告详情") && d.server.log().contains("GET /detail?type=7&id=nt3"));
		// Opening the notice marks nt3 as read in the store, and the dot on 我的 goes away.
		assertEquals(1, d.server.store.find("notify", "nt3").optInt("isRead"));
		d.back();
		d.tap("返回");
		assertTrue(d.screen(), d.screen().contains("[我的 *]"));
		d.close();
	}
}
