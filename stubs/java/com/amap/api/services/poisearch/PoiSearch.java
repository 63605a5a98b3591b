// Stand-in for AMap's PoiSearch: a keyword search for places, answered by the app's server (GET <server>/poi).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.mdx.framework.config.BaseConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

public class PoiSearch {
	private final Query query;
	private OnPoiSearchListener listener;

	public PoiSearch(Context context, Query query) {
		this.query = query;
	}

	public void setOnPoiSearchListener(OnPoiSearchListener listener) {
		this.listener = listener;
	}

	/** Asks the server on a worker thread; the listener hears on the main thread: code 1000 with the places, or 1804 and null. */
	public void searchPOIAsyn() {
		new Thread(() -> {
			PoiResult result = null;
			try {
				result = new PoiResult(fetch());
			} catch (Exception e) {
				// no connection or an unreadable answer: a failed search
			}
			final PoiResult r = result;
			new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(r, r == null ? 1804 : 1000));
		}, "poi").start();
	}

	private ArrayList<PoiItem> fetch() throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(BaseConfig.getUri() + "/poi?keyword="
				+ URLEncoder.encode(query.keyword, "UTF-8") + "&city=" + URLEncoder.encode(query.city, "UTF-8")).openConnection();
		c.setConnectTimeout(10000);
		c.setReadTimeout(30000);
		if (c.getResponseCode() != 200)
			throw new IllegalStateException("HTTP " + c.getResponseCode());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = c.getInputStream()) {
			byte[] b = new byte[8192];
			for (int n; (n = in.read(b)) > 0;)
				out.write(b, 0, n);
		}
		JSONArray places = new JSONArray(out.toString("UTF-8"));
		ArrayList<PoiItem> pois = new ArrayList<>();
		for (int i = 0; i < places.length(); i++) {
			JSONObject p = places.getJSONObject(i);
			pois.add(new PoiItem(p.getString("title"), p.optString("snippet"), p.optDouble("lat", 0), p.optDouble("lng", 0)));
		}
		return pois;
	}

	public static class Query {
		private final String keyword, city;

		/** ctgr (a place category) is not used by the search. */
		public Query(String keyword, String ctgr, String city) {
			this.keyword = keyword == null ? "" : keyword;
			this.city = city == null ? "" : city;
		}
	}

	public interface OnPoiSearchListener {
		void onPoiSearched(PoiResult result, int rCode);
	}
}
