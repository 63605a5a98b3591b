/*
 * Two tests that drive the app through a Device and read its screen as text. The first starts on
 * the Device that Jobs.start returns and walks the home tabs, checking both shown text and the
 * server requests listed after each command. The second makes every parameter request throw, then
 * checks that the app gives up and closes.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.device.Device;
import stubs.server.ApiError;
import stubs.server.StubServer;

/** Job 1: the app starts from its launcher, loads its parameters and shows the four home tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsOnTheFourTabsWithTheServersData() throws Exception {
		Device d = Jobs.start();
		String home = d.screen();
		assertTrue(home, home.contains("FrgHomeTab1") && home.contains("[资讯]") && home.contains("[绿大夫]"));
		d.tap("热点");
		assertTrue(d.screen(), d.screen().contains("周末集市人气旺"));
		// With null, the first list on the screen is scrolled to its end, so the request for the
		// next page shows among the command's server lines.
		d.more(null);
		assertTrue(d.screen(), d.screen().contains("MGetNewsList {type=2, page=2"));
		d.tap("足迹");
		assertTrue(d.screen(), d.screen().contains("FrgHomeTab3") && d.screen().contains("MGetNewsList {type=3"));
		d.tap("我的");
		assertTrue(d.screen(), d.screen().contains("FrgHomeTab4") && d.screen().contains("请登录"));
		d.close();
	}

	@Test
	public void endsAfterThreeFailedParameterLoads() throws Exception {
		StubServer server = new StubServer().start();
		server.on("MSysParamByCode", c -> {
			throw new ApiError("参数服务不可用");
		});
		// This Device does not own the server, so close leaves it running and the test stops it
		// itself.
		Device d = new Device(server);
		// The constructor already settles the launch, so the failing loads' toast and the closing
		// appear before any command.
		String end = d.screen();
		assertTrue(end, end.contains("toast: 网络无法连接，请检查您的网络") && end.contains("the app closed"));
		// Only this parameter code is counted; three entries mean three tries, then the app
		// stopped asking.
		long calls = server.log().stream().filter(l -> l.startsWith("MSysParamByCode {code=welcome@sys}")).count();
		assertTrue(String.join("\n", server.log()), calls == 3);
		d.close();
		server.stop();
	}
}
