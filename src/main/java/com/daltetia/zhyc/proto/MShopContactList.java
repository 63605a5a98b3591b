/*
 * Wraps a repeated MShopContact field (tag 1) as a Wire protobuf message. Builder.build() goes
 * through the private constructor to the list constructor, and equality and hashing depend on the
 * list alone.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShopContactList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MShopContact> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MShopContact.class)
	public List<MShopContact> list = immutableCopyOf(null);

	public MShopContactList() {
	}

	public MShopContactList(List<MShopContact> list) {
		this.list = immutableCopyOf(list);
	}

	private MShopContactList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof MShopContactList)) return false;
		return equals(list, ((MShopContactList) obj).list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Stores the list hash in the inherited cache field on first use. Null maps to 1, matching
		// the hash of an empty List, so a null or empty list still produces a cached, nonzero
		// value.
		return result != 0 ? result : (hashCode = list != null ? list
				.hashCode() : 1);
	}

	public static final class Builder extends Message.Builder<MShopContactList> {

		private static final long serialVersionUID = 1L;

		public List<MShopContact> list;

		public Builder() {
		}

		public Builder(MShopContactList message) {
			super(message);
			if (message == null) return;
			// The list goes through copyOf, while MShopContactList's other constructors use
			// immutableCopyOf.
			this.list = copyOf(message.list);
		}

		public MShopContactList build() {
			return new MShopContactList(this);
		}
	}

}
