// Stand-in server: start-up and home page data (system parameters, module tiles, focus banners, single pages).
package stubs.server;

import com.daltetia.zhyc.proto.MAppIndexList;
import com.daltetia.zhyc.proto.MFocusList;
import com.daltetia.zhyc.proto.MRet;

import org.json.JSONObject;

class Home implements StubServer.Module {
	@Override
	public void install(StubServer s) {
		s.on("MSysParamByCode", c -> {
			String v = c.store.section("sysParams").optString(c.p("code"), null);
			if (v == null)
				throw new ApiError("参数不存在");
			return new MRet(0, v);
		});
		s.on("MGetAppIndexList", c -> Protos.list(MAppIndexList.class, c.store.rows("modules")));
		s.on("MGetFocusList", c -> {
			String code = c.p("code");
			int type = c.i("type", 1);
			return Protos.list(MFocusList.class,
					c.store.filter("focus", f -> f.optString("code").equals(code) && f.optInt("type") == type));
		});
		s.page("/singlePage/", (path, q) -> {
			JSONObject p = s.store.find("singlePages", "code", path.substring("/singlePage/".length()));
			return p == null ? null : StubServer.html(p.getString("title"), "<p>" + StubServer.esc(p.getString("content")) + "</p>");
		});
	}
}
