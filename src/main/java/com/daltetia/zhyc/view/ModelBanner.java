/*
 * A Serializable banner entry made of a value string, an image string and an integer type. getData
 * builds these from a JSON array string, turning each element into one ModelBanner.
 */
package com.daltetia.zhyc.view;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class ModelBanner implements Serializable {
	private static final long serialVersionUID = 1L;
	private String value = "";
	private String img = "";
	private int type;

	public ModelBanner(String value, String img, int type) {
		this.value = value;
		this.img = img;
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public static ModelBanner[] getData(String result) {
		JSONArray arrays;
		ArrayList<ModelBanner> mModelBanners = new ArrayList<ModelBanner>();
		try {
			// A null or empty result gives an empty array, not null.
			if (!TextUtils.isEmpty(result)) {
				arrays = new JSONArray(result);
				for (int i = 0; i < arrays.length(); i++) {
					// optString and optInt turn missing keys into "" and 0, so an element {} gives
					// a banner with empty value and image and type 0.
					mModelBanners.add(new ModelBanner(arrays.getJSONObject(i)
							.optString("value"), arrays.getJSONObject(i)
							.optString("img"), arrays.getJSONObject(i).optInt(
							"type", 0)));
				}
			}
		} catch (JSONException e) {
			// Parsing stops at the first bad element, but banners read before it are still
			// returned: [{"img":"a"},5] gives one banner.
			e.printStackTrace();
		}
		return mModelBanners.toArray(new ModelBanner[mModelBanners.size()]);
	}
}
