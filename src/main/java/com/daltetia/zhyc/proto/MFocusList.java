/*
 * Wraps a repeated list of MFocus entries under tag 1. The list passes through immutableCopyOf in
 * the initializer and in the public constructor, and the Builder copies it out with copyOf.
 * build() goes through the public constructor and then calls setBuilder.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MFocusList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MFocus> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(label = REPEATED, tag = 1, messageType = MFocus.class)
	public List<MFocus> list = immutableCopyOf(null);

	public MFocusList(final List<MFocus> list) {
		this.list = immutableCopyOf(list);
	}

	private MFocusList(final Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MFocusList() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MFocusList))
			return false;
		MFocusList o2 = (MFocusList) o;
		return equals(list, o2.list);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list hashes to 1. Under the List contract the hash depends on element order,
			// so the same MFocus entries in a different order give a different value.
			hashCode = (list != null ? list.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MFocusList> {

		private static final long serialVersionUID = 1L;

		public List<MFocus> list;

		public Builder() {
		}

		public Builder(final MFocusList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MFocusList build() {
			return new MFocusList(this);
		}
	}

}
