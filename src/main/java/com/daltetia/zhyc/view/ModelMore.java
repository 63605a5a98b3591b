/*
 * Parses a JSON object into five slots, each with an icon, title, type and value, and exposes them
 * through numbered getters. getData is the only code shown that fills the arrays.
 */
package com.daltetia.zhyc.view;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Up to five entries of a mall module, each an icon, a title, a target type and a target value,
 * read from the keys icon_N, title_N, type_N and value_N (N = 1 to 5).
 */
public class ModelMore {
	private String[] icon = new String[5];
	private String[] title = new String[5];
	private int[] type = new int[5];
	private String[] value = new String[5];

	public static ModelMore getData(String result) {
		ModelMore modelMore = new ModelMore();
		try {
			JSONObject json = new JSONObject(result);
			// Key suffix N maps to index N - 1, so title_3 lands in title[2] and is read by
			// getTitle3. A missing key gives "" for strings and 0 for type.
			for (int i = 0; i < 5; i++) {
				modelMore.icon[i] = json.optString("icon_" + (i + 1));
				modelMore.title[i] = json.optString("title_" + (i + 1));
				modelMore.type[i] = json.optInt("type_" + (i + 1));
				modelMore.value[i] = json.optString("value_" + (i + 1));
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor can throw here. On bad input every string slot stays
			// null and every type stays 0, and the object is still returned.
			e.printStackTrace();
		}
		return modelMore;
	}

	public String getIcon1() {
		return icon[0];
	}

	public String getIcon2() {
		return icon[1];
	}

	public String getIcon3() {
		return icon[2];
	}

	public String getIcon4() {
		return icon[3];
	}

	public String getIcon5() {
		return icon[4];
	}

	public String getTitle1() {
		return title[0];
	}

	public String getTitle2() {
		return title[1];
	}

	public String getTitle3() {
		return title[2];
	}

	public String getTitle4() {
		return title[3];
	}

	public String getTitle5() {
		return title[4];
	}

	public int getType1() {
		return type[0];
	}

	public int getType2() {
		return type[1];
	}

	public int getType3() {
		return type[2];
	}

	public int getType4() {
		return type[3];
	}

	public int getType5() {
		return type[4];
	}

	public String getValue1() {
		return value[0];
	}

	public String getValue2() {
		return value[1];
	}

	public String getValue3() {
		return value[2];
	}

	public String getValue4() {
		return value[3];
	}

	public String getValue5() {
		return value[4];
	}
}
