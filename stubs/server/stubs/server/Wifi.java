// Stand-in server: the free WiFi portal page the app opens for a user (/wifi/<user id>), counting the user's connections.
package stubs.server;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class Wifi implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.page("/wifi/", (path, q) -> {
			JSONObject w = s.store.section("wifi");
			JSONObject u = s.store.find("users", path.substring("/wifi/".length()));
			String body;
			if (u == null)
				body = "<p>请先登录后领取免费WiFi。</p>";
			else {
				String id = u.getString("id"), day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
				s.store.insert("wifiLogins", new JSONObject().put("userId", id).put("day", day));
				int n = s.store.filter("wifiLogins", r -> r.optString("userId").equals(id) && r.optString("day").equals(day)).size();
				body = "<p>" + StubServer.esc(u.optString("nickName")) + "，您已连接" + StubServer.esc(w.getString("name")) + "，本次可免费上网"
						+ w.getInt("minutes") + "分钟（今日第" + n + "次）。</p>";
			}
			return StubServer.html(w.getString("name"), body + "<p><img src=\"/download.do?id=" + StubServer.esc(w.getString("img"))
					+ "\" width=\"100%\"></p><p><a href=\"tel:" + StubServer.esc(w.getString("tel")) + "\">客服电话</a> · <a href=\"sms:"
					+ StubServer.esc(w.getString("sms")) + "\">短信报修</a> · <a href=\"mailto:" + StubServer.esc(w.getString("mail"))
					+ "\">意见邮箱</a></p>");
		});
	}
}
