// Stand-in for the app framework's UpdateOne: one server request (name, key-value pairs, optional proto body).
package com.mdx.framework.server.api;

public class UpdateOne {
	final String name;
	final String[][] params;
	final Object body;
	String method;
	ApiUpdate api;
	int type;

	public UpdateOne(String name, String[][] params) {
		this(name, params, null);
	}

	public UpdateOne(String name, String[][] params, Object body) {
		this.name = name;
		this.params = params;
		this.body = body;
	}

	public void setType(int type) {
		this.type = type;
	}
}
