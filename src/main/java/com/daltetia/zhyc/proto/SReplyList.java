/*
 * Wraps a repeated list of SReply messages under tag 1. The list constructor and Builder.build
 * both pass the list through immutableCopyOf, and Builder(message) starts from copyOf of the
 * message's list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class SReplyList extends Message {

	private static final long serialVersionUID = 1L;

	// 回复列表
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SReply.class)
	public List<SReply> replys = immutableCopyOf(null);

	public static final List<SReply> DEFAULT_REPLYS = immutableCopyOf(null);

	public SReplyList(List<SReply> replys) {
		this.replys = immutableCopyOf(replys);
	}

	public SReplyList() {
	}

	private SReplyList(Builder builder) {
		this(builder.replys);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SReplyList)) {
			return false;
		}
		// Equality depends on the list alone, so element order counts as List.equals defines it.
		return equals(replys, ((SReplyList) obj).replys);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// A null list hashes to 1, not 0, so the cache can hold. By the List contract an empty
		// list also hashes to 1.
		return (result != 0 ? result : (hashCode = (replys != null ? replys.hashCode() : 1)));
	}

	public static final class Builder extends Message.Builder<SReplyList> {

		private static final long serialVersionUID = 1L;

		public Builder(SReplyList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.replys = copyOf(message.replys);
		}

		public Builder() {
			super();
		}

		@Override
		public SReplyList build() {
			return new SReplyList(this);
		}

		// 回复列表
		public List<SReply> replys;
	}
}
