/*
 * A message with five string fields plus one nested SSocialDateUser at tag 2, and a builder that
 * mirrors all six. Builder.build passes the builder's values through the six-argument constructor.
 * The nested user is held by reference, so a builder copied from a message shares the same user
 * object. Equality and the cached hash both include the user, so they call SSocialDateUser's own
 * equals and hashCode.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class SSocialDateReply extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TARGETID = "";
	public static final String DEFAULT_TARGETNAME = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_TIME = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	/**
	 * No datatype is given, so the annotation's default applies and the field is encoded as a
	 * nested message of the field's class.
	 */
	@ProtoField(tag = 2)
	public SSocialDateUser user;

	@ProtoField(tag = 3, type = STRING)
	public String targetId;

	@ProtoField(tag = 4, type = STRING)
	public String targetName;

	@ProtoField(tag = 5, type = STRING)
	public String content;

	@ProtoField(tag = 6, type = STRING)
	public String time;

	/**
	 * Every argument may be null. A null keeps the field's current value, which is null here, so
	 * unlike the int32 fields in the sibling messages, no field gets a default.
	 */
	public SSocialDateReply(String id, SSocialDateUser user, String targetId,
			String targetName, String content, String time) {
		this.id = id == null ? this.id : id;
		this.user = user == null ? this.user : user;
		this.targetId = targetId == null ? this.targetId : targetId;
		this.targetName = targetName == null ? this.targetName : targetName;
		this.content = content == null ? this.content : content;
		this.time = time == null ? this.time : time;
	}

	public SSocialDateReply() {
	}

	private SSocialDateReply(Builder builder) {
		this(builder.id, builder.user, builder.targetId, builder.targetName,
				builder.content, builder.time);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateReply> {

		private static final long serialVersionUID = 1L;

		public String id;

		public SSocialDateUser user;

		public String targetId;

		public String targetName;

		public String content;

		public String time;

		public Builder() {
		}

		public Builder(SSocialDateReply message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			// Copies the reference only. A later change to the user's public fields shows through
			// both this builder and the source message.
			this.user = message.user;
			this.targetId = message.targetId;
			this.targetName = message.targetName;
			this.content = message.content;
			this.time = message.time;
		}

		@Override
		public SSocialDateReply build() {
			return new SSocialDateReply(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDateReply)) {
			return false;
		}
		SSocialDateReply oSSocialDateReply = (SSocialDateReply) obj;
		return equals(this.id, oSSocialDateReply.id)
				&& equals(this.user, oSSocialDateReply.user)
				&& equals(this.targetId, oSSocialDateReply.targetId)
				&& equals(this.targetName, oSSocialDateReply.targetName)
				&& equals(this.content, oSSocialDateReply.content)
				&& equals(this.time, oSSocialDateReply.time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// Each step multiplies the running result by 37 and adds the next field's hash. For
			// example, id "a" gives 97, and a null user then gives 97 * 37 + 0 = 3589. Overflow
			// wraps silently in int arithmetic.
			result = result * 37 + (user != null ? user.hashCode() : 0);
			result = result * 37 + (targetId != null ? targetId.hashCode() : 0);
			result = result * 37
					+ (targetName != null ? targetName.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
