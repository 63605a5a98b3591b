// Stand-in for the app's server: HTTP on 127.0.0.1 answering /api, /download.do and the app's web pages from in-memory data.
package stubs.server;

import com.daltetia.zhyc.proto.MFile;
import com.daltetia.zhyc.proto.MFileList;
import com.daltetia.zhyc.proto.MRet;
import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
	public interface Method {
		Message call(Call c) throws Exception;
	}

	public interface Page {
		String html(String path, Map<String, String> query) throws Exception;
	}

	public interface Module {
		void install(StubServer s);
	}

	public Store store;
	private final Map<String, Method> methods = new HashMap<>();
	private final Map<String, Page> pages = new HashMap<>();
	private final List<String> log = new ArrayList<>();
	private final int port;
	private HttpServer http;

	public StubServer() {
		this(0);
	}

	public StubServer(int port) {
		this.port = port;
		on("MUploadFile", c -> {
			StringBuilder ids = new StringBuilder();
			for (MFile f : c.body(MFileList.class).file)
				ids.append(ids.length() == 0 ? "" : ",").append(store.putFile(f.file.toByteArray()));
			return new MRet(0, ids.toString());
		});
		for (Module m : new Module[] { new Account(), new Home(), new News(), new Life(), new Doctor(), new Magazine(),
				new Career(), new Mall(), new Cart(), new Credits(), new Friends(), new Profile(), new Wifi(), new Forum(),
				new Circle(), new Appointments(), new Weather() })
			m.install(this);
	}

	public void on(String method, Method m) {
		methods.put(method, m);
	}

	public void page(String pathPrefix, Page p) {
		pages.put(pathPrefix, p);
	}

	public StubServer start() throws Exception {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		store = new Store(uri());
		http.createContext("/", this::handle);
		http.start();
		return this;
	}

	public void stop() {
		http.stop(0);
	}

	public String uri() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void setAsAppServer() {
		System.setProperty("zhyc.server", uri());
	}

	public synchronized void log(String line) {
		log.add(line);
		if (Boolean.getBoolean("stubs.server.log"))
			System.err.println("[server] " + line);
	}

	public synchronized List<String> log() {
		return new ArrayList<>(log);
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] out = null;
		String type = "text/html; charset=utf-8";
		try {
			String path = ex.getRequestURI().getPath();
			Map<String, String> q = query(ex.getRequestURI().getRawQuery());
			if (path.equals("/api") && ex.getRequestMethod().equals("POST")) {
				String verify = ex.getRequestHeaders().getFirst("verify");
				JSONObject req = new JSONObject(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8));
				out = answer(req, verify == null ? "" : verify, "").toString().getBytes(StandardCharsets.UTF_8);
				type = "application/json; charset=utf-8";
			} else if (path.equals("/download.do")) {
				out = store.file(q.get("id"));
				type = out == null || out.length == 0 ? "application/octet-stream" : out[0] == (byte) 0x89 ? "image/png" : out[0] == (byte) 0xff ? "image/jpeg" : "application/octet-stream";
			} else {
				String best = null;
				for (String prefix : pages.keySet())
					if (path.startsWith(prefix) && (best == null || prefix.length() > best.length()))
						best = prefix;
				String html = best == null ? null : pages.get(best).html(path, q);
				out = html == null ? null : html.getBytes(StandardCharsets.UTF_8);
			}
			if (!path.equals("/api"))
				log(ex.getRequestMethod() + " " + ex.getRequestURI() + (out == null ? " -> 404" : ""));
		} catch (Exception e) {
			e.printStackTrace();
			out = null;
		}
		if (out == null) {
			ex.sendResponseHeaders(404, -1);
		} else {
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(200, out.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(out);
			}
		}
		ex.close();
	}

	synchronized JSONObject answer(JSONObject req, String verify, String indent) throws Exception {
		String name = req.optString("method");
		Call c = new Call(this, req, verify);
		int error = 0;
		String msg = "";
		Message m = null;
		try {
			Method h = methods.get(name);
			if (h == null)
				throw new ApiError("unknown method " + name);
			m = h.call(c);
		} catch (ApiError e) {
			error = e.code;
			msg = e.getMessage();
		} catch (Exception e) {
			e.printStackTrace();
			error = 1;
			msg = "服务器错误";
		}
		log(indent + name + " " + c.params + (req.has("body") ? " body" : "") + " -> " + error + (msg.isEmpty() ? "" : " " + msg));
		JSONObject a = new JSONObject().put("error", error).put("msg", msg)
				.put("class", m == null ? "" : m.getClass().getName())
				.put("data", m == null ? "" : Base64.getEncoder().encodeToString(m.toByteArray()));
		JSONArray sons = req.optJSONArray("sons"), answers = new JSONArray();
		for (int i = 0; sons != null && i < sons.length(); i++)
			answers.put(answer(sons.getJSONObject(i), verify, indent + "  "));
		return a.put("sons", answers);
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> q = new LinkedHashMap<>();
		for (String kv : raw == null ? new String[0] : raw.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0)
				q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
		return q;
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			b.write(buf, 0, n);
		return b.toByteArray();
	}

	public static String html(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
				+ esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
	}

	public static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
