// Stand-in for the app framework's AddressChoose: province, city and district names, read from the stand-in's res/raw/mdx_address.json.
package com.mdx.framework.utility.commons;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

public class AddressChoose {
	private JSONObject data;

	/** The names under a path: no path gives the provinces, a province its cities, province and city the districts. */
	public List<String> list(Context context, String... path) {
		List<String> names = new ArrayList<>();
		try {
			if (data == null)
				try (InputStream in = context.getResources().openRawResource(context.getResources().getIdentifier("mdx_address", "raw", context.getPackageName()))) {
					data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
				}
			Object node = data;
			for (String p : path)
				node = ((JSONObject) node).get(p);
			if (node instanceof JSONObject)
				for (Iterator<String> i = ((JSONObject) node).keys(); i.hasNext(); )
					names.add(i.next());
			else
				for (int i = 0; i < ((JSONArray) node).length(); i++)
					names.add(((JSONArray) node).getString(i));
		} catch (JSONException | IOException e) {
			throw new IllegalStateException("address data", e);
		}
		return names;
	}
}
