// Stand-in server: accounts and sessions (SMS codes, register, login, passwords, user and company info).
package stubs.server;

import com.daltetia.zhyc.proto.MAccount;
import com.daltetia.zhyc.proto.MCompany;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MUser;
import com.daltetia.zhyc.proto.SUser;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

class Account implements StubServer.Module {
	private final Map<String, String> codes = new HashMap<>();
	private final SecureRandom random = new SecureRandom();

	@Override
	public void install(StubServer s) {
		s.on("MGetMobileMsg", c -> {
			String phone = c.p("phone");
			int type = c.i("type", 0);
			if (!phone.matches("1\\d{10}"))
				throw new ApiError("请输入正确的手机号码");
			JSONObject u = c.store.find("users", "phone", phone);
			if (type == 1 && u != null)
				throw new ApiError("该手机号已注册");
			if (type == 2 && u == null)
				throw new ApiError("该手机号未注册");
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(type + ":" + phone, code);
			// No SMS goes out in this stub; the code only appears in the server's log.
			c.server.log("SMS to " + phone + ": " + code);
			return new MRet(0, "验证码已发送");
		});
		s.on("MRegist", c -> {
			if (c.store.find("users", "phone", c.p("phone")) != null)
				throw new ApiError("该手机号已注册");
			checkCode(c, 1);
			String phone = c.p("phone");
			JSONObject u = c.store.insert("users", new JSONObject().put("phone", phone).put("password", c.p("password"))
					.put("nickName", "用户" + phone.substring(phone.length() - 4)).put("headImg", "").put("sex", 2)
					.put("age", "").put("sign", "").put("scope", "").put("job", "").put("instruction", "").put("area", "")
					.put("credit", 0).put("signCount", 0).put("identity", 1).put("imgs", ""));
			return account(c, u);
		});
		s.on("MLogin", c -> {
			JSONObject u = c.store.find("users", "phone", c.p("phone"));
			if (u == null)
				throw new ApiError("该手机号未注册");
			if (!u.getString("password").equalsIgnoreCase(c.p("password")))
				throw new ApiError("密码错误");
			return account(c, u);
		});
		s.on("MForgetPassword", c -> {
			JSONObject u = c.store.find("users", "phone", c.p("phone"));
			if (u == null)
				throw new ApiError("该手机号未注册");
			checkCode(c, 2);
			u.put("password", c.p("password"));
			return new MAccount(u.getString("id"), null, null);
		});
		s.on("MChangePassword", c -> {
			JSONObject u = c.requireUser();
			if (!u.getString("password").equalsIgnoreCase(c.p("oldPwd")))
				throw new ApiError("原密码错误");
			u.put("password", c.p("newPwd"));
			return new MRet(0, "修改密码成功");
		});
		s.on("MGetUser", c -> {
			JSONObject u = c.p("userId").isEmpty() ? c.requireUser() : c.store.find("users", c.p("userId"));
			if (u == null)
				throw new ApiError("用户不存在");
			return Protos.of(MUser.class, u);
		});
		s.on("SGetUserInfo", c -> {
			JSONObject u = c.store.find("users", c.p("id"));
			if (u == null)
				throw new ApiError("用户不存在");
			return Protos.of(SUser.class, u);
		});
		s.on("MGetMyCompany", c -> {
			JSONObject co = c.store.find("companies", "userId", c.requireUser().getString("id"));
			if (co == null)
				throw new ApiError("您还没有填写公司信息");
			return Protos.of(MCompany.class, co);
		});
		s.on("MCountNotify", c -> {
			String id = c.requireUser().getString("id");
			return new MRet(c.store.filter("notify", n -> id.equals(n.optString("userId")) && n.optInt("isRead") == 0).size(), "");
		});
	}

	private void checkCode(Call c, int type) throws ApiError {
		String key = type + ":" + c.p("phone");
		if (c.p("code").isEmpty() || !c.p("code").equals(codes.get(key)))
			throw new ApiError("验证码错误");
		codes.remove(key);
	}

	private static MAccount account(Call c, JSONObject u) throws Exception {
		String id = u.getString("id");
		return new MAccount(id, c.store.login(id), id);
	}
}
