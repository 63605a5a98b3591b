/*
 * Records one application to a date: an id, the applicant as a nested SSocialDateUser, and an
 * Integer state, under tags 1 to 3. Builder.build passes its three fields to the full constructor,
 * where a null state keeps the initial 0 while a null id or user stays null.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SSocialDateApply extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	public static final String DEFAULT_ID = "";

	// 报名信息
	@ProtoField(tag = 2)
	public com.daltetia.zhyc.proto.SSocialDateUser user;

	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	public static final Integer DEFAULT_STATE = 0;

	public SSocialDateApply(String id, com.daltetia.zhyc.proto.SSocialDateUser user, Integer state) {
		this.id = (id == null ? this.id : id);
		this.user = (user == null ? this.user : user);
		this.state = (state == null ? this.state : state);
	}

	public SSocialDateApply() {
	}

	private SSocialDateApply(Builder builder) {
		this(builder.id, builder.user, builder.state);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDateApply)) {
			return false;
		}
		SSocialDateApply o = (SSocialDateApply) obj;
		// The user is compared through SSocialDateUser's equals, and state by Integer value.
		return (equals(id, o.id) && equals(user, o.user) && equals(state, o.state));
	}

	@Override
	public int hashCode() {
		// A default instance hashes to 0, since id and user add 0 and state 0 hashes to 0, so it
		// is recomputed on every call. Example: with only state = 1, (0 * 37 + 0) * 37 + 1 gives
		// 1.
		int result = hashCode;
		return (result != 0 ? result : (hashCode = ((id != null ? id.hashCode() : 0) * 37 + (user != null ? user
				.hashCode() : 0)) * 37 + (state != null ? state.hashCode() : 0)));
	}

	public static final class Builder extends Message.Builder<SSocialDateApply> {

		private static final long serialVersionUID = 1L;

		public Builder(SSocialDateApply message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.user = message.user;
			this.state = message.state;
		}

		public Builder() {
			super();
		}

		@Override
		public SSocialDateApply build() {
			return new SSocialDateApply(this);
		}

		public String id;
		// 报名信息
		public com.daltetia.zhyc.proto.SSocialDateUser user;
		public Integer state;
	}
}
