// Stand-in for RongCloud's Conversation model: a conversation's type, target id, title and unread count.
package io.rong.imlib.model;

public class Conversation {
	private final ConversationType type;
	private final String targetId;
	private String title;
	private int unreadCount;

	/**
	 * Only PRIVATE exists here; RongCloud's enum also has GROUP, DISCUSSION, SYSTEM and others.
	 */
	public enum ConversationType {
		PRIVATE
	}

	public Conversation(ConversationType type, String targetId) {
		this.type = type;
		this.targetId = targetId;
	}

	public Conversation(ConversationType type, String targetId, String title, int unreadCount) {
		this(type, targetId);
		this.title = title;
		this.unreadCount = unreadCount;
	}

	public String getConversationTitle() {
		return title;
	}

	public int getUnreadMessageCount() {
		return unreadCount;
	}

	public ConversationType getConversationType() {
		return type;
	}

	public String getTargetId() {
		return targetId;
	}
}
