// Stand-in server: the user's own profile (editing) and feedback from the settings.
package stubs.server;

import com.daltetia.zhyc.proto.MRet;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class Profile implements StubServer.Module {
	private static final String[] FIELDS = { "nickName", "headImg", "sign", "age", "scope", "job", "instruction", "area" };

	@Override
	public void install(StubServer s) {
		s.on("MUpdateUser", c -> {
			JSONObject u = c.requireUser();
			if (c.p("nickName").trim().isEmpty())
				throw new ApiError("昵称不能为空");
			for (String f : FIELDS)
				u.put(f, c.p(f));
			u.put("sex", c.i("sex", u.optInt("sex")));
			return new MRet(0, "修改成功");
		});
		s.on("MAddFeedback", c -> {
			String content = c.p("content").trim(), phone = c.p("phone").trim();
			if (content.isEmpty())
				throw new ApiError("请输入您的宝贵意见");
			if (content.length() > 400)
				throw new ApiError("您最多只能输入400个字");
			if (phone.isEmpty())
				throw new ApiError("请输入您的联系电话");
			JSONObject u = c.user();
			c.store.insert("feedback", new JSONObject().put("userId", u == null ? "" : u.getString("id")).put("content", content)
					.put("phone", phone).put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
			return new MRet(0, "");
		});
	}
}
