// Stand-in for the app framework's BIntent: one in-process broadcast.
package com.mdx.framework.broadcast;

public class BIntent {
	public String action;
	public int type;
	public Object data;

	public BIntent(String action, String a, String b, int type, Object data) {
		this.action = action;
		this.type = type;
		this.data = data;
	}
}
