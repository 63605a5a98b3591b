// Stand-in server: one request as a method sees it (params, proto body, session user, paging).
package stubs.server;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Call {
	public final StubServer server;
	public final Store store;
	private final String verify;
	final Map<String, String> params = new LinkedHashMap<>();
	private final JSONObject body;

	Call(StubServer server, JSONObject req, String verify) throws Exception {
		this.server = server;
		this.store = server.store;
		this.verify = verify;
		JSONArray ps = req.optJSONArray("params");
		for (int i = 0; ps != null && i < ps.length(); i++) {
			JSONArray kv = ps.getJSONArray(i);
			params.put(kv.getString(0), kv.isNull(1) ? null : kv.getString(1));
		}
		body = req.optJSONObject("body");
	}

	public String p(String key) {
		return p(key, "");
	}

	public String p(String key, String def) {
		String v = params.get(key);
		return v == null ? def : v;
	}

	public int i(String key, int def) {
		try {
			return (int) Double.parseDouble(p(key));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public <T extends Message> T body(Class<T> type) throws Exception {
		if (body == null)
			throw new ApiError("缺少上传数据");
		return new Wire().parseFrom(Base64.getDecoder().decode(body.getString("data")), type);
	}

	public JSONObject user() {
		return store.find("users", store.userOf(verify));
	}

	public JSONObject requireUser() throws ApiError {
		if (store.replaced(verify))
			throw new ApiError(98, "您的账号在别的设备上登录，您被迫下线！");
		JSONObject u = user();
		if (u == null && (verify == null || verify.isEmpty()))
			throw new ApiError("请先登录");
		if (u == null)
			throw new ApiError(99, "请先登录");
		return u;
	}

	public int page() {
		return Math.max(1, i("page", 1));
	}

	public int limit() {
		return Math.max(1, i("limit", 10));
	}

	public <T> List<T> page(List<T> all) {
		int from = Math.min((page() - 1) * limit(), all.size());
		return all.subList(from, Math.min(from + limit(), all.size()));
	}
}
