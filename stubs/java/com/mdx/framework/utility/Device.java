// Stand-in for the app framework's Device: a stable id of this device, from its build identity.
package com.mdx.framework.utility;

import android.os.Build;

import com.mdx.framework.commons.verify.Md5;

public class Device {
	public static String getId() {
		return Md5.md5(Build.FINGERPRINT + Build.BOARD + Build.DEVICE);
	}
}
