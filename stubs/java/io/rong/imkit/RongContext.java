// Stand-in for RongCloud IMKit's RongContext: the SDK's context and its user info cache.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.UserInfo;

/**
 * Holds one application-wide instance, set by init, and a shared user-info map.
 */
public class RongContext extends ContextWrapper {
	private static RongContext instance;
	private final Map<String, UserInfo> userInfoCache = new HashMap<String, UserInfo>();

	private RongContext(Context base) {
		super(base);
	}

	static void init(Context context) {
		instance = new RongContext(context.getApplicationContext());
	}

	public static RongContext getInstance() {
		return instance;
	}

	public Map<String, UserInfo> getUserInfoCache() {
		return userInfoCache;
	}
}
