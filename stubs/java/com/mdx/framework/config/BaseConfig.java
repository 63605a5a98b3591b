// Stand-in for the app framework's BaseConfig: the server address (zhyc.server) and the session key.
package com.mdx.framework.config;

public class BaseConfig {
	private static String verify;

	public static String getUri() {
		return System.getProperty("zhyc.server", "http://127.0.0.1:8080");
	}

	public static void setVerify(String v) {
		verify = v;
	}

	public static String getVerify() {
		return verify;
	}
}
