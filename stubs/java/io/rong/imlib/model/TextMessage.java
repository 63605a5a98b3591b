// Stand-in for RongCloud's TextMessage: a plain text message body.
package io.rong.imlib.model;

public class TextMessage extends MessageContent {
	private final String content;

	public TextMessage(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
