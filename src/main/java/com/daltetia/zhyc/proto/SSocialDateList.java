/*
 * Carries a repeated field of SSocialDate messages (tag 1) in one Wire message. It is built either
 * from a list handed to the public constructor or through Builder.build, which passes the
 * builder's list to that same constructor.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class SSocialDateList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<SSocialDate> DEFAULT_DATE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = SSocialDate.class)
	public List<SSocialDate> date = immutableCopyOf(null);

	/**
	 * A null list becomes an empty unmodifiable list, and a non-null one is copied into an
	 * unmodifiable list.
	 */
	public SSocialDateList(List<SSocialDate> date) {
		this.date = immutableCopyOf(date);
	}

	public SSocialDateList() {
	}

	private SSocialDateList(Builder builder) {
		this(builder.date);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateList> {

		private static final long serialVersionUID = 1L;

		public List<SSocialDate> date;

		public Builder() {
		}

		public Builder(SSocialDateList message) {
			super(message);
			if (message == null) {
				return;
			}
			// The builder gets its own copy of the list, because the message's list is
			// unmodifiable and the builder may need to add to it.
			this.date = copyOf(message.date);
		}

		@Override
		public SSocialDateList build() {
			return new SSocialDateList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDateList)) {
			return false;
		}
		SSocialDateList oSSocialDateList = (SSocialDateList) obj;
		return equals(this.date, oSSocialDateList.date);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty list hashes to 1, just like the null case, so the first call stores 1 and
			// later calls return it from the cache.
			result = date != null ? this.date.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
