// Stand-in for the app framework's Md5: lowercase hex MD5 of UTF-8 text.
package com.mdx.framework.commons.verify;

import java.security.MessageDigest;

public class Md5 {
	public static String md5(String text) {
		try {
			StringBuilder b = new StringBuilder();
			for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")))
				b.append(String.format("%02x", x & 0xff));
			return b.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String mD5(String text) {
		return md5(text);
	}
}
