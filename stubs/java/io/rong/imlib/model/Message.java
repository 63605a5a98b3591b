// Stand-in for RongCloud's Message model: one stored message in a user's conversation.
package io.rong.imlib.model;

public class Message {
	private final Conversation.ConversationType type;
	private final String targetId;
	private final int messageId;
	private final MessageDirection direction;
	private final String senderUserId;
	private final MessageContent content;

	public enum MessageDirection {
		SEND, RECEIVE
	}

	/**
	 * Fields are set only here, with no setters, unlike RongCloud's Message, whose setters can
	 * change them later.
	 */
	public Message(Conversation.ConversationType type, String targetId, int messageId, MessageDirection direction, String senderUserId, MessageContent content) {
		this.type = type;
		this.targetId = targetId;
		this.messageId = messageId;
		this.direction = direction;
		this.senderUserId = senderUserId;
		this.content = content;
	}

	public Conversation.ConversationType getConversationType() {
		return type;
	}

	public String getTargetId() {
		return targetId;
	}

	public int getMessageId() {
		return messageId;
	}

	public MessageDirection getMessageDirection() {
		return direction;
	}

	public String getSenderUserId() {
		return senderUserId;
	}

	public MessageContent getContent() {
		return content;
	}
}
