/*
 * Exercises the life circle that the home tile opens: its category tabs, paging, sub-category
 * lists, article actions, shops of different types, searches and coupon claims. Tests that need a
 * user log in through Jobs.login and then return to the home tab before opening the circle. Most
 * checks look both at the screen text and at records in the stub server's store, such as like
 * counts, favourites, shares, shop visits and coupon stock. This confirms that each action reached
 * the server and not only the display.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.device.Device;

/** Jobs 13 to 17: the life circle's categories, articles, shops, searches and coupons. */
@RunWith(RobolectricTestRunner.class)
public class LifeTest {

	@Test
	public void browsesLifeNewsShopsAndSubCategories() throws Exception {
		Device d = Jobs.start();
		d.tap("圈儿");
		String s = d.screen();
		assertTrue(s, s.contains("(o) 生活资讯") && s.contains("( ) 便民服务") && s.contains("( ) 优惠券"));
		// Comparing the two indexOf positions checks the order in which the articles are listed,
		// not only that both appear.
		assertTrue(s, s.indexOf("周末老街夜市开张 2026-12-15 09:10 赞 5 评论 2") < s.indexOf("河滩公园新增儿童游乐区"));
		// Loading one more page brings the list to 14 rows, and the checked article is among the
		// added rows.
		d.more(null);
		assertTrue(d.screen(), d.screen().contains("夏日游泳安全提示") && d.screen().contains("(14 rows)"));
		d.tab("房产");
		assertTrue(d.screen(), d.screen().contains("[翠湖天地 6800元/㎡ 建设路88号 关注度：128"));
		d.tab("便民服务");
		d.tap("家政服务");
		s = d.screen();
		assertTrue(s, s.contains("title: [bt_back_n] 家政服务") && s.contains("[专业保洁上门服务] | [月嫂育儿嫂预约] | [家电清洗套餐]"));
		// The server log must show the ad request with type 4 and the list request for category
		// lc61. The list line checked is the page-2 request with limit 9.
		assertTrue(s, s.contains("MGetAd {type=4, categoryId=lc61}") && s.contains("MGetLifeNewsList {categoryId=lc61, page=2, limit=9}"));
		// The first row of the sub-category list opens its article in a web view on the lifeNews
		// page.
		d.row(null, 1);
		assertTrue(d.screen(), d.screen().contains("FrgWebView") && d.screen().contains("/lifeNews?id=ln21"));
		d.close();
	}

	@Test
	public void commentsLikesCollectsAndSharesAnArticle() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("圈儿");
		d.tap("社区图书室延长开放时间");
		assertTrue(d.screen(), d.screen().contains("GET /lifeNews?id=ln3&deviceId="));
		d.type("et_input", "借书很方便");
		// Pressing enter in the input submits the comment. The new comment is listed under the
		// logged-in user's name.
		d.enter("et_input");
		assertTrue(d.screen(), d.screen().contains("toast: 添加评论成功") && d.screen().contains("小林 | ") && d.screen().contains("| 借书很方便"));
		d.tap("赞");
		assertTrue(d.screen(), d.screen().contains("toast: 已赞") && d.screen().contains("[赞 *]"));
		// The store is read back so the like is confirmed on the server, not only by the marker on
		// the button.
		assertEquals(7, d.server.store.find("lifeNews", "ln3").optInt("likeNum"));
		d.tap("收藏");
		assertTrue(d.screen(), d.screen().contains("toast: 已收藏") && d.screen().contains("[收藏 *]"));
		// A second tap on the favourite button removes the favourite, so the button toggles.
		d.tap("收藏");
		assertTrue(d.screen(), d.screen().contains("toast: 已取消收藏") && d.screen().contains("[收藏]"));
		d.tap("分享");
		d.dialog("微信好友");
		// The share leaves the app as a plain-text SEND carrying the title. It is then reported
		// with MShareSuccess, and exactly one shares row is stored.
		assertTrue(d.screen(), d.screen().contains("outside: SEND (text/plain)") && d.screen().contains("TEXT=社区图书室延长开放时间"));
		assertTrue(d.screen(), d.screen().contains("MShareSuccess {} -> 0") && d.server.store.rows("shares").size() == 1);
		d.close();
	}

	@Test
	public void opensShopsByTheirTypeAndCallsRoutesAndCollects() throws Exception {
		// The device location is fixed before the app starts, so the route screen later shows a
		// known start point and a fixed straight-line distance.
		Device.locate(30.66, 104.06, null);
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("圈儿");
		d.tab("房产");
		d.tap("翠湖天地");
		assertTrue(d.screen(), d.screen().contains("楼盘详情") && d.screen().contains("普通住宅") && d.screen().contains("MUpdateShopVisits {id=sh1} -> 0"));
		// Opening the shop's detail calls MUpdateShopVisits, and the store now holds 129 visits
		// for sh1.
		assertEquals(129, d.server.store.find("shops", "sh1").optInt("visits"));
		d.row("gv_photos", 2);
		// The photo opens a dialog viewer, and back closes it before the call button is tapped.
		assertTrue(d.screen(), d.screen().contains("-- dialog --"));
		d.back();
		d.tap("电话");
		assertTrue(d.screen(), d.screen().contains("outside: DIAL tel:0375-2011001"));
		d.tap("zhyc_bt_shouchang");
		// The shop is favourited in the lifeNewsFavorites table, keyed by the shop id in newsId.
		assertTrue(d.screen(), d.screen().contains("[zhyc_bt_shouchang *]") && d.server.store.find("lifeNewsFavorites", "newsId", "sh1") != null);
		d.tap("地址");
		assertTrue(d.screen(), d.screen().contains("起点：30.66，104.06") && d.screen().contains("终点：30.6735，104.0702")
				&& d.screen().contains("直线距离：1.8公里"));
		d.back();
		d.back();
		d.tab("美食");
		d.tap("老街烩面馆");
		// The food shop keeps more booking numbers behind a list. Its second row is dialled
		// directly.
		d.tap("查看更多订座电话");
		d.row(null, 2);
		assertTrue(d.screen(), d.screen().contains("外卖热线 | 13900003301") && d.screen().contains("outside: DIAL tel:13900003301"));
		d.back();
		d.back();
		d.tab("生活馆");
		d.tap("惠民生活超市");
		d.tap("查看店铺商品");
		d.more(null);
		// Loading more pages the goods list past ten entries, so row 11 is present with its price.
		assertTrue(d.screen(), d.screen().contains("1. 有机大米5kg | 9.90") && d.screen().contains("11. 抽纸一提 | 49.90"));
		d.close();
	}

	@Test
	public void searchesNewsShopsAndSubCategories() throws Exception {
		Device d = Jobs.start();
		d.tap("圈儿");
		d.type("et_search", "公园");
		d.tap("搜索");
		assertTrue(d.screen(), d.screen().contains("(1 rows)") && d.screen().contains("河滩公园新增儿童游乐区"));
		d.back();
		d.tab("美食");
		d.type("et_search", "老街");
		d.tap("搜索");
		String s = d.screen();
		// The shop search keeps only the shops whose text matches the keyword and drops the others
		// in the same tab.
		assertTrue(s, s.contains("老街烩面馆") && s.contains("小城咖啡") && !s.contains("湖畔鱼庄"));
		d.back();
		d.tab("便民服务");
		d.type("et_search", "家");
		d.tap("搜索");
		s = d.screen();
		// The sub-category search lists only the matching categories, numbered in result order.
		assertTrue(s, s.contains("1. [家政服务]") && s.contains("2. [宠物之家]") && !s.contains("教育培训"));
		d.close();
	}

	@Test
	public void findsNothingForAnUnknownKeyword() throws Exception {
		Device d = Jobs.start();
		d.tap("圈儿");
		d.type("et_search", "火星");
		d.tap("搜索");
		// An empty result both shows zero rows and raises a toast.
		assertTrue(d.screen(), d.screen().contains("(0 rows)") && d.screen().contains("toast: 未搜索到结果"));
		d.close();
	}

	@Test
	public void claimsAShopCouponThatThenListsAmongMine() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("圈儿");
		d.tab("优惠券");
		d.tab("商家优惠券");
		// Claiming the first shop coupon lowers cp4's stock to 19 and adds a userCoupons row with
		// a generated code.
		d.row(null, 1);
		assertTrue(d.screen(), d.screen().contains("toast: 领取成功"));
		assertEquals(19, d.server.store.find("coupons", "cp4").optInt("total"));
		// The claimed record is kept so that its code can be matched later on the mine tab's
		// coupon list.
		JSONObject mine = d.server.store.find("userCoupons", "couponId", "cp4");
		d.back();
		d.tap("我的");
		d.tap("优惠券");
		// The claimed coupon does not appear in the default coupon tab. It appears only under the
		// shop coupon tab, with its code and validity.
		assertFalse(d.screen(), d.screen().contains("满50减8"));
		d.tab("商家优惠券");
		assertTrue(d.screen(), d.screen().contains("满50减8 | " + mine.getString("code") + " | 2026-12-01至2027-02-28"));
		d.close();
	}

	@Test
	public void refusesASecondClaim() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("圈儿");
		d.tab("优惠券");
		// Row 3 is a coupon that the logged-in user already holds in the seeded data. The claim is
		// refused, cp3 keeps its stock of 100, and userCoupons keeps its single row.
		d.row(null, 3);
		assertTrue(d.screen(), d.screen().contains("toast: 您已领取过该优惠券"));
		assertEquals(100, d.server.store.find("coupons", "cp3").optInt("total"));
		assertEquals(1, d.server.store.rows("userCoupons").size());
		d.close();
	}
}
