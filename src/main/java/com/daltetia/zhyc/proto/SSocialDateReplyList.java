/*
 * Holds a repeated field of SSocialDateReply messages (tag 1) as one Wire message. The message
 * keeps an unmodifiable list, while its builder keeps a changeable list that build hands to the
 * list constructor.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class SSocialDateReplyList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<SSocialDateReply> DEFAULT_REPLY = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = SSocialDateReply.class)
	public List<SSocialDateReply> reply = immutableCopyOf(null);

	/**
	 * A null argument yields an empty list, so reply is not null right after this constructor.
	 */
	public SSocialDateReplyList(List<SSocialDateReply> reply) {
		this.reply = immutableCopyOf(reply);
	}

	public SSocialDateReplyList() {
	}

	private SSocialDateReplyList(Builder builder) {
		this(builder.reply);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateReplyList> {

		private static final long serialVersionUID = 1L;

		public List<SSocialDateReply> reply;

		public Builder() {
		}

		public Builder(SSocialDateReplyList message) {
			super(message);
			if (message == null) {
				return;
			}
			// The builder takes its own list, so adding replies to it does not touch the message
			// it was copied from.
			this.reply = copyOf(message.reply);
		}

		@Override
		public SSocialDateReplyList build() {
			return new SSocialDateReplyList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDateReplyList)) {
			return false;
		}
		SSocialDateReplyList oSSocialDateReplyList = (SSocialDateReplyList) obj;
		return equals(this.reply, oSSocialDateReplyList.reply);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list and an empty list both give 1. Only the elements' own hashes can make
			// lists with different replies hash differently.
			result = reply != null ? this.reply.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
