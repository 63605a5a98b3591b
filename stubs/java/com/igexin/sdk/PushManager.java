// Stand-in for Getui's PushManager: no push service; a stable client id for this phone.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public class PushManager {
	private static final PushManager INSTANCE = new PushManager();

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) {
	}

	/**
	 * Getui's real client id is assigned by its servers; this stub makes one locally and saves it.
	 */
	public String getClientid(Context context) {
		SharedPreferences sp = context.getSharedPreferences("getui", Context.MODE_PRIVATE);
		String cid = sp.getString("cid", null);
		if (cid == null) {
			String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			cid = (androidId == null ? UUID.randomUUID() : UUID.nameUUIDFromBytes(androidId.getBytes())).toString().replace("-", "");
			sp.edit().putString("cid", cid).apply();
		}
		return cid;
	}
}
