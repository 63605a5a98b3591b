// Stand-in for the app framework's Son: one server answer (error code, decoded proto, child answers).
package com.mdx.framework.server.api;

import java.util.ArrayList;
import java.util.List;

public class Son {
	final int error;
	final String msg;
	Object build;
	public List<Son> sons = new ArrayList<Son>();

	Son(int error, String msg) {
		this.error = error;
		this.msg = msg;
	}

	public Object getBuild() {
		return build;
	}

	public int getError() {
		return error;
	}
}
