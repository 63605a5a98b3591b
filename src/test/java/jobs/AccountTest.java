/*
 * Drives the account flows through a simulated device against a stub server, and checks the
 * printed screen text and the server's log. Each test navigates by tapping visible labels or names
 * that begin with "@", types into fields by id, and closes the device at the end. Verification
 * codes are read back from the server log through code(). The restart test keeps one server across
 * two devices so that the saved login can be checked after the application is created again.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.device.Device;
import stubs.server.StubServer;

/** Jobs 4 to 7: register, log in and out, recover and change the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	@Test
	public void registersAndIsLoggedIn() throws Exception {
		Device d = Jobs.start();
		d.tap("我的");
		d.tap("请登录");
		d.tap("注册");
		d.type("et_phone", "13900000009");
		d.tap("获取验证码");
		// Right after the request, the button shows a countdown starting at 59 instead of its
		// plain label.
		assertTrue(d.screen(), d.screen().contains("(59)重新获取验证码"));
		d.type("et_code", code(d, "13900000009"));
		d.type("et_password", "pass99");
		d.type("et_password_again", "pass99");
		d.tap("@btn_commit");
		// The app returns to FrgLogin after registering. The user name expected later is "用户"
		// followed by the last four digits of the typed phone, so 0009 here.
		assertTrue(d.screen(), d.screen().contains("toast: 注册成功") && d.screen().contains("TitleAct FrgLogin"));
		d.back();
		d.tap("热点");
		d.tap("我的");
		assertTrue(d.screen(), d.screen().contains("用户0009"));
		d.close();
	}

	@Test
	public void refusesARegisteredPhoneAWrongCodeAndDifferingPasswords() throws Exception {
		Device d = Jobs.start();
		d.tap("我的");
		d.tap("请登录");
		d.tap("注册");
		d.type("et_phone", Jobs.PERSONAL);
		d.tap("获取验证码");
		// A registered phone is refused before any code is sent, and the button keeps its plain
		// label.
		assertTrue(d.screen(), d.screen().contains("toast: 该手机号已注册") && d.screen().contains("[获取验证码]"));
		d.type("et_phone", "13900000009");
		d.tap("获取验证码");
		// "123" is not the sent code. The mismatched passwords are reported first, and the wrong
		// code only shows once they match.
		d.type("et_code", "123");
		d.type("et_password", "pass99");
		d.type("et_password_again", "pass98");
		d.tap("@btn_commit");
		assertTrue(d.screen(), d.screen().contains("toast: 两次输入的密码不一致"));
		d.type("et_password_again", "pass99");
		d.tap("@btn_commit");
		assertTrue(d.screen(), d.screen().contains("toast: 验证码错误") && d.screen().contains("TitleAct FrgRegister"));
		d.close();
	}

	@Test
	public void logsInAndShowsTheUser() throws Exception {
		// The first attempt uses a wrong password, so the device stays on FrgLogin and the correct
		// password is retyped on the same screen.
		Device d = Jobs.login(Jobs.start(), Jobs.PERSONAL, "abc999");
		assertTrue(d.screen(), d.screen().contains("toast: 密码错误") && d.screen().contains("TitleAct FrgLogin"));
		d.type("et_password", Jobs.PERSONAL_PASSWORD);
		d.tap("@btn_login");
		String s = d.screen();
		// The log line shows the user info request for u1 returned 0.
		assertTrue(s, s.contains("FrgHomeTab4") && s.contains("小林") && s.contains("[120") && s.contains("server: SGetUserInfo {id=u1} -> 0"));
		d.close();
	}

	@Test
	public void isLoggedOutWhenTheAccountLogsInElsewhere() throws Exception {
		Device d = Jobs.login(Jobs.COMPANY, Jobs.COMPANY_PASSWORD);
		assertTrue(d.screen(), d.screen().contains("绿源农庄") && d.screen().contains("server: MGetMyCompany {} -> 0"));
		// Logging u2 in again on the server makes the device's next call meet the forced-offline
		// prompt and land on FrgLogin.
		d.server.store.login("u2");
		d.tap("热点");
		d.tap("我的");
		assertTrue(d.screen(), d.screen().contains("toast: 您的账号在别的设备上登录，您被迫下线！") && d.screen().contains("TitleAct FrgLogin"));
		d.close();
	}

	@Test
	public void keepsTheLoginAcrossARestart() throws Exception {
		// One server is shared so that its data outlives the first device.
		StubServer server = new StubServer().start();
		Jobs.login(Jobs.start(server), Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD).close();
		RuntimeEnvironment.getApplication().onCreate(); // the app's process starts again over its saved data
		Device d = Jobs.start(server);
		d.tap("我的");
		// MGetUser in the log shows the profile was fetched with the saved login, with no new
		// login.
		assertTrue(d.screen(), d.screen().contains("小林") && d.screen().contains("server: MGetUser {} -> 0"));
		d.close();
		server.stop();
	}

	@Test
	public void recoversAForgottenPassword() throws Exception {
		Device d = Jobs.start();
		d.tap("我的");
		d.tap("请登录");
		d.tap("忘记密码");
		d.type("et_phone", Jobs.PERSONAL);
		d.tap("获取验证码");
		d.type("et_code", code(d, Jobs.PERSONAL));
		d.type("et_pwd", "new456");
		d.type("et_repwd", "new456");
		d.tap("@btn_submit");
		d.type("et_account", Jobs.PERSONAL);
		d.type("et_password", Jobs.PERSONAL_PASSWORD);
		// The old password must now fail, which proves the reset took effect before the new one is
		// tried.
		d.tap("@btn_login");
		assertTrue(d.screen(), d.screen().contains("toast: 密码错误"));
		d.type("et_password", "new456");
		d.tap("@btn_login");
		assertTrue(d.screen(), d.screen().contains("FrgHomeTab4") && d.screen().contains("小林"));
		d.close();
	}

	@Test
	public void changesThePasswordAfterCheckingTheOldOne() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("修改密码");
		// The old password is wrong and the new ones differ. The mismatch is reported first, and
		// the old password check only comes after they match.
		d.type("et_old_password", "abc999");
		d.type("et_new_password", "new123");
		d.type("et_new_password_again", "new124");
		d.tap("完成");
		assertTrue(d.screen(), d.screen().contains("toast: 两次输入的密码不一致"));
		d.type("et_new_password_again", "new123");
		d.tap("完成");
		assertTrue(d.screen(), d.screen().contains("toast: 原密码错误"));
		d.type("et_old_password", Jobs.PERSONAL_PASSWORD);
		d.tap("完成");
		assertTrue(d.screen(), d.screen().contains("toast: 修改密码成功") && d.screen().contains("FrgHomeTab4"));
		d.tap("设置");
		d.tap("退出登录");
		// Logging out and back in with the new password proves the server stored the change.
		Jobs.login(d, Jobs.PERSONAL, "new123");
		assertTrue(d.screen(), d.screen().contains("小林"));
		d.close();
	}

	/** The code the server's SMS to the phone carries (there is no SMS service: it is in the server's log). */
	private static String code(Device d, String phone) {
		// The scan runs from the newest log line backwards, so the latest code wins when several
		// were sent. A line "SMS to p: 4321" for phone p yields "4321".
		List<String> log = d.server.log();
		for (int i = log.size() - 1; i >= 0; i--)
			if (log.get(i).startsWith("SMS to " + phone + ": "))
				return log.get(i).substring(("SMS to " + phone + ": ").length());
		// When no line matches, the test fails with the current screen as its message.
		throw new AssertionError(d.screen());
	}
}
