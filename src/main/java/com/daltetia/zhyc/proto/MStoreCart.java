/*
 * Wire message carrying a single store id string under tag 1. It can be built directly or through
 * Builder, and equals and hashCode depend on that id alone.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreCart extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	public MStoreCart(String id) {
		this.id = id == null ? this.id : id;
	}

	public MStoreCart() {
	}

	private MStoreCart(MStoreCart.Builder builder) {
		this(builder.id);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MStoreCart))
			return false;
		return equals(id, ((MStoreCart) other).id);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// A null id gives 0, which is also the not-computed marker, so this hash is recomputed on
		// every call rather than cached.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreCart> {

		private static final long serialVersionUID = 1L;

		public String id;

		public Builder() {
		}

		/**
		 * A null message leaves id null, and build() then yields an MStoreCart whose id is null.
		 */
		public Builder(MStoreCart message) {
			super(message);
			if (message != null)
				this.id = message.id;
		}

		@Override
		public MStoreCart build() {
			return new MStoreCart(this);
		}
	}

}
