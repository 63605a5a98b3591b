/*
 * Holds a conversation type and target id that only the constructor sets, and the card hook reads
 * them back to address its message.
 */
package io.rong.app.view;

import io.rong.imlib.model.Conversation;

/**
 * The conversation a business card is sent to.
 */
public class DataMxp {
	private Conversation.ConversationType type;
	private String targetId;

	public DataMxp(Conversation.ConversationType type, String targetId) {
		this.type = type;
		this.targetId = targetId;
	}

	public Conversation.ConversationType getType() {
		return type;
	}

	public String getTargetId() {
		return targetId;
	}
}
