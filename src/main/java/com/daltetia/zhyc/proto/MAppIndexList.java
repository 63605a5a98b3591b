/*
 * Wire protobuf message wrapping a repeated MAppIndex list under tag 1, with a Builder plus equals
 * and hashCode over that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MAppIndexList extends Message {

	public static final List<MAppIndex> DEFAULT_LIST = immutableCopyOf(null);
	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MAppIndex.class)
	public List<MAppIndex> list = immutableCopyOf(null);

	public MAppIndexList() {
	}

	/**
	 * The argument is always passed through immutableCopyOf, rather than keeping the field when
	 * given null as the scalar fields in the other messages do.
	 */
	public MAppIndexList(List<MAppIndex> list) {
		this.list = immutableCopyOf(list);
	}

	private MAppIndexList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MAppIndexList))
			return false;
		MAppIndexList other = (MAppIndexList) o;
		return equals(list, other.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list counts as 1 rather than 0, which is the same value an empty List's
			// hashCode gives.
			result = (list != null) ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MAppIndexList> {

		private static final long serialVersionUID = 1L;

		public List<MAppIndex> list;

		public Builder() {
		}

		/**
		 * The builder holds copyOf of the message list, and build passes it back through
		 * immutableCopyOf in the public constructor.
		 */
		public Builder(MAppIndexList message) {
			super(message);
			if (message != null)
				this.list = copyOf(message.list);
		}

		@Override
		public MAppIndexList build() {
			return new MAppIndexList(this);
		}
	}

}
