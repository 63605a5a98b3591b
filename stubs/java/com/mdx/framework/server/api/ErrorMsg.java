// Stand-in for the app framework's ErrorMsg: a failed answer's code and text, handed to an ErrorPrompt.
package com.mdx.framework.server.api;

public class ErrorMsg {
	public int code;
	public String value;

	public ErrorMsg(int code, String value) {
		this.code = code;
		this.value = value;
	}
}
