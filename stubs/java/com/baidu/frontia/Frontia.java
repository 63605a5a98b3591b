// Stand-in for Baidu Frontia's entry point: hands out the social share.
package com.baidu.frontia;

import android.content.Context;

import com.baidu.frontia.api.FrontiaSocialShare;

public class Frontia {
	private static final FrontiaSocialShare SOCIAL_SHARE = new FrontiaSocialShare();

	public static void init(Context context, String apiKey) {
	}

	public static FrontiaSocialShare getSocialShare() {
		return SOCIAL_SHARE;
	}
}
