// Stand-in for the app framework's ApiManager: sends requests to the server as JSON over HTTP and delivers the answers by name on the main thread.
package com.mdx.framework.server.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.prompt.ErrorPrompt;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiManager {
	public interface Delivery {
		void deliver(Son son);
	}

	private static final Executor POOL = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "api");
		t.setDaemon(true);
		return t;
	});
	private static final AtomicInteger PENDING = new AtomicInteger();
	private static final Map<Integer, Class<? extends ErrorPrompt>> PROMPTS = new HashMap<>();
	private static final Wire WIRE = new Wire();

	/** Requests sent and not yet delivered on the main thread. */
	public static int pending() {
		return PENDING.get();
	}

	public static void setErrorPrompt(int code, Class<? extends ErrorPrompt> prompt) {
		PROMPTS.put(code, prompt);
	}

	public static void Load(final Context context, final Object parent, UpdateOne[] updates) {
		for (final UpdateOne u : updates)
			send(u, page(u), null, son -> {
				if (son.error != 0 && u.type != 100)
					prompt(context, son);
				else
					invoke(parent, u.method, son);
			});
	}

	/** For MPageListView: sends the api's current request as the given page and hands every answer to done. */
	public static void Load(final Context context, ApiUpdate api, int page, String[][] next, final Delivery done) {
		send(api.current, page, next, son -> {
			if (son.error != 0)
				prompt(context, son);
			done.deliver(son);
		});
	}

	private static int page(UpdateOne u) {
		return u.api.hasPage ? u.api.page : 0;
	}

	private static void send(UpdateOne u, int page, String[][] next, final Delivery done) {
		final String json, verify = BaseConfig.getVerify(), url = BaseConfig.getUri() + "/api";
		try {
			json = request(u, page, next).toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
		PENDING.incrementAndGet();
		POOL.execute(() -> {
			final Son son = post(url, verify, json);
			new Handler(Looper.getMainLooper()).post(() -> {
				try {
					done.deliver(son);
				} finally {
					PENDING.decrementAndGet();
				}
			});
		});
	}

	private static JSONObject request(UpdateOne u, int page, String[][] next) throws JSONException {
		List<String[]> pairs = new ArrayList<>(Arrays.asList(u.params));
		if (page > 0) {
			put(pairs, "page", String.valueOf(page));
			put(pairs, "limit", String.valueOf(u.api.pageSize));
			if (next != null)
				for (String[] p : next)
					put(pairs, p[0], p[1]);
		}
		JSONArray params = new JSONArray();
		for (String[] p : pairs)
			params.put(new JSONArray().put(p[0]).put(p[1] == null ? JSONObject.NULL : p[1]));
		JSONObject o = new JSONObject().put("method", u.name).put("params", params);
		if (u.body != null)
			o.put("body", new JSONObject().put("class", u.body.getClass().getName())
					.put("data", Base64.encodeToString(((Message) u.body).toByteArray(), Base64.NO_WRAP)));
		JSONArray sons = new JSONArray();
		if (u.api.listener != null)
			for (ApiUpdate c : u.api.listener.onApiInitListener(page, u))
				sons.put(request(c.current, page(c.current), null));
		return o.put("sons", sons);
	}

	private static void put(List<String[]> pairs, String key, String value) {
		for (int i = 0; i < pairs.size(); i++)
			if (key.equals(pairs.get(i)[0])) {
				pairs.set(i, new String[] { key, value });
				return;
			}
		pairs.add(new String[] { key, value });
	}

	private static Son post(String url, String verify, String json) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(10000);
			c.setReadTimeout(30000);
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			c.setRequestProperty("verify", verify == null ? "" : verify);
			try (OutputStream out = c.getOutputStream()) {
				out.write(json.getBytes("UTF-8"));
			}
			if (c.getResponseCode() != 200)
				return new Son(-1, "网络连接失败，请检查您的网络");
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			try (InputStream in = c.getInputStream()) {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;)
					b.write(buf, 0, n);
			}
			return answer(new JSONObject(b.toString("UTF-8")));
		} catch (Exception e) {
			return new Son(-1, "网络连接失败，请检查您的网络");
		}
	}

	private static Son answer(JSONObject o) throws Exception {
		Son s = new Son(o.getInt("error"), o.optString("msg"));
		String cls = o.optString("class");
		if (s.error == 0 && !cls.isEmpty())
			s.build = WIRE.parseFrom(Base64.decode(o.optString("data"), Base64.DEFAULT),
					Class.forName(cls).asSubclass(Message.class));
		JSONArray sons = o.optJSONArray("sons");
		for (int i = 0; sons != null && i < sons.length(); i++)
			s.sons.add(answer(sons.getJSONObject(i)));
		return s;
	}

	private static void prompt(Context context, Son son) {
		Class<? extends ErrorPrompt> c = PROMPTS.get(son.error);
		try {
			if (c != null) {
				ErrorPrompt p = c.getConstructor(Context.class).newInstance(context);
				p.setMsg(new ErrorMsg(son.error, son.msg));
				p.show();
			} else if (context != null)
				Toast.makeText(context, son.msg, Toast.LENGTH_SHORT).show();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void invoke(Object parent, String name, Son son) {
		if (parent == null || name == null)
			return;
		for (Method m : parent.getClass().getMethods()) {
			Class<?>[] t = m.getParameterTypes();
			if (!m.getName().equals(name) || t.length == 0 || t.length > 2 || t[t.length - 1] != Son.class)
				continue;
			try {
				m.setAccessible(true);
				if (t.length == 2)
					m.invoke(parent, son.build, son);
				else
					m.invoke(parent, son);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			return;
		}
	}
}
