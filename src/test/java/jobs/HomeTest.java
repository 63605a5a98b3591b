/*
 * Drives the app from its home tabs through a stubbed device and server. It checks that each
 * module tile, the banner, the search and the weather tile open the expected screen with the
 * expected requests. Each test starts the app through Jobs, taps by visible label or by "@" id,
 * and asserts on substrings of the device's screen text, which also records title lines, server
 * calls and toasts. The opens helper taps, checks and goes back, so every call starts again from
 * the home tabs. Every assertion passes the whole screen as its message, so a failure shows what
 * was rendered.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubs.device.Device;
import stubs.server.StubServer;

/** Jobs 2 and 3: the home page's module tiles and banner open their screens; the search and the weather. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void tilesOpenTheirAreasWithTheModulesCode() throws Exception {
		Device d = Jobs.start();
		// For the news and life tiles the server line is checked too, so the tile must pass its
		// module's code or id to the category request, not merely open the screen.
		opens(d, "资讯", "TitleAct FrgNews", "title: [bt_back_n] 资讯", "server: MGetNewsCategoryList {code=news}");
		opens(d, "圈儿", "TitleAct FrgNews", "title: [bt_back_n] 圈儿", "server: MGetLifeCategoryList {id=life}");
		// The expected server text stops before the closing brace, so further request parameters
		// after the code still match.
		opens(d, "职场秀", "TitleAct FrgJobShow", "server: MGetFocusList {code=career");
		opens(d, "惠购", "TitleAct FrgHuigou");
		opens(d, "食尚游记", "TitleAct FrgFind");
		// The page comes from the stub server, so the expected web address is built from
		// d.server.uri() rather than written out.
		opens(d, "全景地图", "TitleAct FrgWebView", "title: [bt_back_n] 全景地图", "web " + d.server.uri() + "/singlePage/panorama");
		opens(d, "绿大夫", "TitleAct FrgGreenDoctor", "server: MGetFocusList {code=doctor");
		d.close();
	}

	@Test
	public void disabledCareerAndShopTilesWait() throws Exception {
		// This test builds its own server so that it can edit the module records before any device
		// runs against it.
		StubServer server = new StubServer().start();
		server.store.find("modules", "code", "career").put("enable", 0);
		server.store.find("modules", "code", "shop").put("enable", 0);
		// The edits are made before Jobs.start(server), so the modules are already disabled when
		// the app starts.
		Device d = Jobs.start(server);
		opens(d, "职场秀", "TitleAct FrgWaiting", "title: [bt_back_n] 职场秀");
		opens(d, "惠购", "TitleAct FrgWaiting", "title: [bt_back_n] 惠购");
		d.close();
		// The test started this server itself, so it also stops it; tests that use Jobs.start()
		// only close the device.
		server.stop();
	}

	@Test
	public void wifiTileShowsTheAdsOnlyOnTheTownsWifi() throws Exception {
		Device d = Jobs.start();
		opens(d, "免费WiFi", "TitleAct FrgNoFreeWifi");
		// The device joins the network whose name the server keeps in its sysParams section, and
		// after that the same tile opens the ads screen without a title bar.
		d.wifi(d.server.store.section("sysParams").getString("wifi_code_ssid@sys"));
		opens(d, "免费WiFi", "NoTitleAct FrgAds");
		d.close();
	}

	@Test
	public void dateTileAsksForALoginFirst() throws Exception {
		Device d = Jobs.start();
		// Tapping the dating tile while logged out leads to the login form. After the login the
		// app returns to the first home tab, and only then does the tile open the social screen.
		d.tap("交友");
		d.type("et_account", Jobs.PERSONAL);
		d.type("et_password", Jobs.PERSONAL_PASSWORD);
		d.tap("@btn_login");
		assertTrue(d.screen(), d.screen().contains("FrgHomeTab1"));
		opens(d, "交友", "TitleAct FrgSocial", "title: [bt_back_n] 交友");
		d.close();
	}

	@Test
	public void bannerOpensItsLinkOrItsGoods() throws Exception {
		Device d = Jobs.start();
		opens(d, "@iv_banner", "TitleAct FrgWebView", "web " + d.server.uri() + "/singlePage/town_intro");
		// Turns the banner pager to its third page, whose banner leads to goods g1 instead of a
		// web page.
		d.page(null, 3);
		opens(d, "@iv_banner", "TitleAct FrgGoodsDetail", "server: MGoodsDetail {id=g1}");
		d.close();
	}

	@Test
	public void searchOpensTheChosenAreaWithTheKeyword() throws Exception {
		Device d = Jobs.start();
		d.tap("搜索");
		// Searching with nothing typed is refused with a toast, before any area is chosen.
		d.tap("@tv_go");
		assertTrue(d.screen(), d.screen().contains("toast: 请输入搜索内容"));
		d.type("et_search", "集市");
		// The chosen area tab decides the destination. Hot news opens a news list requested with
		// type 2 and an empty category, and goods opens a goods list.
		d.tap("热点");
		opens(d, "@tv_go", "TitleAct FrgListview", "server: MGetNewsList {type=2, categoryCode=, keyword=集市", "周末集市人气旺");
		d.tap("商品");
		opens(d, "@tv_go", "TitleAct FrgGoodslist", "keyword=集市");
		d.type("et_search", "公园");
		d.tap("生活");
		// The life and shop areas show a result list, so a result row is tapped and its detail
		// checked. The back step returns to the search page for the next keyword.
		d.tap("@tv_go");
		opens(d, "河滩公园新增儿童游乐区", "TitleAct FrgNewsLifeDetail", "/lifeNews?id=ln2");
		d.back();
		d.type("et_search", "老街");
		d.tap("商家");
		d.tap("@tv_go");
		opens(d, "老街烩面馆", "TitleAct FrgFoodStoreDetail", "三十年老店");
		d.close();
	}

	@Test
	public void weatherShowsTheWeekFromToday() throws Exception {
		Device d = Jobs.start();
		d.tap("天气");
		// ISO day-of-week runs from Monday = 1 to Sunday = 7, so subtracting one indexes the
		// weather rows from 0 to 6. For example, on a Sunday today is 6 and tomorrow's row is (6 +
		// 1) % 7 = 0.
		int today = LocalDate.now().getDayOfWeek().getValue() - 1;
		JSONArray day = d.server.store.rows("weather").get(today).getJSONObject("info").getJSONArray("day");
		String tomorrow = d.server.store.rows("weather").get((today + 1) % 7).getString("week");
		String s = d.screen();
		// The first row is labelled as today and shows entries 1 and 2 of that day's info.day
		// array. The second row names tomorrow's week value.
		assertTrue(s, s.contains("NoTitleAct FrgWeather") && s.contains("(7 rows)") && s.contains("1. 今天 | " + day.get(1) + " | " + day.get(2) + "℃")
				&& s.contains("2. 星期" + tomorrow + " | "));
		d.close();
	}

	/** Taps the target, checks the screen it opens shows each text, and goes back. */
	private static void opens(Device d, String target, String... shown) {
		d.tap(target);
		for (String s : shown)
			assertTrue(d.screen(), d.screen().contains(s));
		// Going back returns to the screen the tap started from, which the next call to opens
		// relies on.
		d.back();
	}
}
