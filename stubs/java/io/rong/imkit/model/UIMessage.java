// Stand-in for RongCloud IMKit's UIMessage: a stored message as the chat screen hands it to a provider.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class UIMessage {
	private final Message message;

	public UIMessage(Message message) {
		this.message = message;
	}

	public Message.MessageDirection getMessageDirection() {
		return message.getMessageDirection();
	}

	public Conversation.ConversationType getConversationType() {
		return message.getConversationType();
	}

	public String getSenderUserId() {
		return message.getSenderUserId();
	}

	public int getMessageId() {
		return message.getMessageId();
	}
}
