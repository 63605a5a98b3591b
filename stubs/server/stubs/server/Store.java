// Stand-in server: the in-memory data, seeded from seed.json, with files, placeholder images and sessions.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class Store {
	private final JSONObject data;
	private final Map<String, byte[]> files = new HashMap<>();
	private final Map<String, String> sessions = new HashMap<>();
	private final Set<String> replaced = new HashSet<>();
	private int nextId = 1000;

	Store(String uri) throws Exception {
		try (InputStream in = Store.class.getResourceAsStream("/seed.json"); Scanner s = new Scanner(in, "UTF-8")) {
			data = new JSONObject(s.useDelimiter("\\A").next().replace("{server}", uri));
		}
		for (JSONObject im : rows("images")) {
			String[] wh = im.optString("size", "64x64").split("x");
			files.put(im.getString("id"), png(Integer.parseInt(wh[0]), Integer.parseInt(wh[1]),
					Integer.parseInt(im.getString("color").substring(1), 16)));
		}
	}

	public synchronized JSONArray table(String name) {
		JSONArray t = data.optJSONArray(name);
		if (t == null) {
			t = new JSONArray();
			try {
				data.put(name, t);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return t;
	}

	public JSONObject section(String name) {
		return data.optJSONObject(name);
	}

	public List<JSONObject> rows(String table) {
		return filter(table, r -> true);
	}

	public synchronized List<JSONObject> filter(String table, Predicate<JSONObject> p) {
		List<JSONObject> out = new ArrayList<>();
		JSONArray t = table(table);
		for (int i = 0; i < t.length(); i++)
			if (p.test(t.optJSONObject(i)))
				out.add(t.optJSONObject(i));
		return out;
	}

	public JSONObject find(String table, String id) {
		return find(table, "id", id);
	}

	public JSONObject find(String table, String key, String value) {
		List<JSONObject> l = value == null ? new ArrayList<>() : filter(table, r -> value.equals(r.optString(key, null)));
		return l.isEmpty() ? null : l.get(0);
	}

	public synchronized JSONObject insert(String table, JSONObject row) throws Exception {
		table(table).put(row.put("id", newId()));
		return row;
	}

	public synchronized void remove(String table, JSONObject row) {
		JSONArray t = table(table);
		for (int i = t.length() - 1; i >= 0; i--)
			if (t.opt(i) == row)
				t.remove(i);
	}

	public synchronized String newId() {
		return String.valueOf(nextId++);
	}

	public synchronized String putFile(byte[] bytes) {
		String id = newId();
		files.put(id, bytes);
		return id;
	}

	public synchronized byte[] file(String id) {
		return files.get(id);
	}

	public synchronized String login(String userId) {
		for (Map.Entry<String, String> e : new HashMap<>(sessions).entrySet())
			if (e.getValue().equals(userId)) {
				sessions.remove(e.getKey());
				replaced.add(e.getKey());
			}
		String verify = UUID.randomUUID().toString().replace("-", "");
		sessions.put(verify, userId);
		return verify;
	}

	public synchronized String userOf(String verify) {
		return sessions.get(verify);
	}

	public synchronized boolean replaced(String verify) {
		return replaced.contains(verify);
	}

	static byte[] png(int w, int h, int rgb) throws IOException {
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
			byte[] row = new byte[1 + 3 * w];
			for (int x = 0; x < w; x++) {
				row[1 + 3 * x] = (byte) (rgb >> 16);
				row[2 + 3 * x] = (byte) (rgb >> 8);
				row[3 + 3 * x] = (byte) rgb;
			}
			for (int y = 0; y < h; y++)
				z.write(row);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(out);
		d.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(d, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] { 8, 2, 0, 0, 0 }).array());
		chunk(d, "IDAT", raw.toByteArray());
		chunk(d, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(DataOutputStream d, String type, byte[] body) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(body);
		d.writeInt(body.length);
		d.write(t);
		d.write(body);
		d.writeInt((int) crc.getValue());
	}
}
