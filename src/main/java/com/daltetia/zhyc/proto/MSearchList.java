/*
 * Wraps a repeated MSearch field (tag 1) as a Wire protobuf message, built either from a list or
 * through the nested Builder, whose build() hands itself to the private constructor. Equality and
 * hashing look only at the list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MSearchList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MSearch> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MSearch.class)
	public List<MSearch> list = immutableCopyOf(null);

	public MSearchList() {
	}

	public MSearchList(List<MSearch> list) {
		// The field initializer and this constructor both route their list through
		// immutableCopyOf, so every construction path treats the list the same way.
		this.list = immutableCopyOf(list);
	}

	private MSearchList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof MSearchList)) return false;
		return equals(list, ((MSearchList) obj).list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Caches the hash in the inherited hashCode field. A null list maps to 1, which is also
		// what an empty List hashes to, so even an empty message gets a nonzero, cached value.
		return result != 0 ? result : (hashCode = list != null ? list
				.hashCode() : 1);
	}

	public static final class Builder extends Message.Builder<MSearchList> {

		private static final long serialVersionUID = 1L;

		public List<MSearch> list;

		public Builder() {
		}

		public Builder(MSearchList message) {
			super(message);
			if (message == null) return;
			this.list = copyOf(message.list);
		}

		public MSearchList build() {
			return new MSearchList(this);
		}
	}

}
