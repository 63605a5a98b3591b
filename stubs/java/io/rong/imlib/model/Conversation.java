// Stand-in for RongCloud's Conversation model: a conversation's type and target id.
package io.rong.imlib.model;

public class Conversation {
	private final ConversationType type;
	private final String targetId;

	public enum ConversationType {
		PRIVATE
	}

	public Conversation(ConversationType type, String targetId) {
		this.type = type;
		this.targetId = targetId;
	}

	public ConversationType getConversationType() {
		return type;
	}

	public String getTargetId() {
		return targetId;
	}
}
