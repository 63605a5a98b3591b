/*
 * Ties a user, held as a nested SSocialDateUser, to a date by dateId and dateName, together with
 * an id, an Integer state and a time, in six protobuf fields tagged 1 to 6. Builder.build passes
 * its fields to the six-argument constructor and then gives the builder to the Message base.
 * equals and hashCode read the fields in the same tag order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SSocialDateChat extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	public static final String DEFAULT_ID = "";

	// 约会id
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String dateId;

	public static final String DEFAULT_DATEID = "";

	// 约会名
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String dateName;

	public static final String DEFAULT_DATENAME = "";

	// 用户
	@ProtoField(tag = 4)
	public com.daltetia.zhyc.proto.SSocialDateUser user;

	/**
	 * state reads DEFAULT_STATE, which is declared below it. Static constants are set before any
	 * instance exists, so state never starts null.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	public static final Integer DEFAULT_STATE = 0;

	// 约会时间
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String time;

	public static final String DEFAULT_TIME = "";

	public SSocialDateChat(String id, String dateId, String dateName,
			com.daltetia.zhyc.proto.SSocialDateUser user, Integer state, String time) {
		// A null argument keeps the current value: 0 for state and null for the other fields.
		// Example: building with only dateId set gives state 0 and id null.
		this.id = (id == null ? this.id : id);
		this.dateId = (dateId == null ? this.dateId : dateId);
		this.dateName = (dateName == null ? this.dateName : dateName);
		// The user is kept by reference and is shared with the caller's object.
		this.user = (user == null ? this.user : user);
		this.state = (state == null ? this.state : state);
		this.time = (time == null ? this.time : time);
	}

	public SSocialDateChat() {
	}

	private SSocialDateChat(Builder builder) {
		this(builder.id, builder.dateId, builder.dateName, builder.user, builder.state, builder.time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDateChat)) {
			return false;
		}
		SSocialDateChat o = (SSocialDateChat) obj;
		// The nested user compares through SSocialDateUser's equals and state by Integer value, so
		// null and 0 states differ.
		return (equals(id, o.id) && equals(dateId, o.dateId) && equals(dateName, o.dateName)
				&& equals(user, o.user) && equals(state, o.state) && equals(time, o.time));
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// A default chat hashes to 0 and is recomputed each call, because every null adds 0 and
		// state 0 hashes to 0. Example: with only time = "a" set, the hash is 97.
		return (result != 0 ? result : (hashCode = (((((id != null ? id.hashCode() : 0) * 37 + (dateId != null ? dateId
				.hashCode() : 0)) * 37 + (dateName != null ? dateName.hashCode() : 0)) * 37 + (user != null ? user
				.hashCode() : 0)) * 37 + (state != null ? state.hashCode() : 0)) * 37
				+ (time != null ? time.hashCode() : 0)));
	}

	public static final class Builder extends Message.Builder<SSocialDateChat> {

		private static final long serialVersionUID = 1L;

		public Builder(SSocialDateChat message) {
			super(message);
			// A null message gives a builder with every field null, state included, and build
			// turns that state into 0.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.dateId = message.dateId;
			this.dateName = message.dateName;
			this.user = message.user;
			this.state = message.state;
			this.time = message.time;
		}

		public Builder() {
			super();
		}

		@Override
		public SSocialDateChat build() {
			return new SSocialDateChat(this);
		}

		public String id;
		// 约会id
		public String dateId;
		// 约会名
		public String dateName;
		// 用户
		public com.daltetia.zhyc.proto.SSocialDateUser user;
		public Integer state;
		// 约会时间
		public String time;
	}
}
