/*
 * Pairs a string id (tag 1) with a nested SSocialDateUser (tag 2) in one Wire message. Its
 * builder's build runs the two-argument constructor and then passes the builder to the base class.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class SSocialDateVisit extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2)
	public SSocialDateUser user;

	/**
	 * A null argument leaves the field null, since neither field has an initialiser. Nothing here
	 * substitutes DEFAULT_ID.
	 */
	public SSocialDateVisit(String id, SSocialDateUser user) {
		this.id = id == null ? this.id : id;
		this.user = user == null ? this.user : user;
	}

	public SSocialDateVisit() {
	}

	private SSocialDateVisit(Builder builder) {
		this(builder.id, builder.user);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateVisit> {

		private static final long serialVersionUID = 1L;

		public String id;

		public SSocialDateUser user;

		public Builder() {
		}

		public Builder(SSocialDateVisit message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			// The same user object is shared with the source message, not duplicated.
			this.user = message.user;
		}

		@Override
		public SSocialDateVisit build() {
			return new SSocialDateVisit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDateVisit)) {
			return false;
		}
		SSocialDateVisit oSSocialDateVisit = (SSocialDateVisit) obj;
		return equals(this.id, oSSocialDateVisit.id)
				&& equals(this.user, oSSocialDateVisit.user);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// For example, id "a" with no user gives 97 * 37 + 0 = 3589. With a user present, that
			// user's own hashCode replaces the 0.
			result = result * 37 + (user != null ? user.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
