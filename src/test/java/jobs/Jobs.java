package jobs;

import stubs.device.Device;
import stubs.server.StubServer;

/** Shared steps of the job tests: the app started on a fresh server, optionally logged in. */
final class Jobs {
	static final String PERSONAL = "13800000001", PERSONAL_PASSWORD = "abc123";
	static final String COMPANY = "13800000002", COMPANY_PASSWORD = "qwe123";

	private Jobs() {
	}

	/** The app started from the launcher on a fresh server, past the splash and the guide, on the home tabs. */
	static Device start() throws Exception {
		return home(new Device());
	}

	/** The same on a server the test has set up and started. */
	static Device start(StubServer server) {
		return home(new Device(server));
	}

	private static Device home(Device d) {
		d.waitFor(3);
		d.swipe(null, "left");
		d.swipe(null, "left");
		d.tap("立即体验");
		return d;
	}

	/** The app on the home tabs, logged in through the mine tab's login screen. */
	static Device login(String phone, String password) throws Exception {
		return login(start(), phone, password);
	}

	/** The same on a device already on the home tabs. */
	static Device login(Device d, String phone, String password) {
		d.tap("我的");
		d.tap("请登录");
		d.type("et_account", phone);
		d.type("et_password", password);
		d.tap("@btn_login");
		return d;
	}
}
