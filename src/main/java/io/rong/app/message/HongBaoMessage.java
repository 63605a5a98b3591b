package io.rong.app.message;

import io.rong.imlib.model.MessageContent;

/**
 * Red packet message: its text and the packet id.
 */
public class HongBaoMessage extends MessageContent {
	private String message;
	private String hbId;

	public HongBaoMessage(String message, String hbId) {
		this.message = message;
		this.hbId = hbId;
	}

	public String getMessage() {
		return message;
	}

	public String getHbId() {
		return hbId;
	}
}
