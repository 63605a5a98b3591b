/*
 * A Serializable notice that holds one title string; getData builds these from a JSON array string
 * of objects.
 */
package com.daltetia.zhyc.view;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class ModelGongGao implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title = "";

	public ModelGongGao(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public static ModelGongGao[] getData(String result) {
		JSONArray arrays;
		ArrayList<ModelGongGao> mModelBanners = new ArrayList<ModelGongGao>();
		try {
			// A null or empty result gives an empty array rather than null.
			if (!TextUtils.isEmpty(result)) {
				arrays = new JSONArray(result);
				for (int i = 0; i < arrays.length(); i++) {
					// A missing "title" key gives "".
					mModelBanners.add(new ModelGongGao(arrays.getJSONObject(i)
							.optString("title")));
				}
			}
		} catch (JSONException e) {
			// On a parse failure, titles read before the bad element are still returned.
			e.printStackTrace();
		}
		return mModelBanners.toArray(new ModelGongGao[mModelBanners.size()]);
	}

}
