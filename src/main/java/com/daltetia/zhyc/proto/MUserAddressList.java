/*
 * Wraps a repeated list of MUserAddress messages under tag 1 as a Wire protobuf message. Every
 * construction path runs the list through immutableCopyOf, whether the list arrives directly, from
 * the Builder or not at all. equals and the cached hashCode depend only on that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MUserAddressList extends Message {
	private static final long serialVersionUID = 1L;

	public static final List<MUserAddress> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserAddress.class)
	public List<MUserAddress> list = immutableCopyOf(null);

	public MUserAddressList(List<MUserAddress> list) {
		this.list = immutableCopyOf(list);
	}

	private MUserAddressList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MUserAddressList() {
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MUserAddressList)) {
			return false;
		}
		final MUserAddressList o = (MUserAddressList) other;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list counts as 1. An empty list also hashes to 1 under the List contract, so
			// it is cached as nonzero and not recomputed.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUserAddressList> {
		private static final long serialVersionUID = 1L;

		public List<MUserAddress> list;

		public Builder() {
		}

		public Builder(final MUserAddressList message) {
			super(message);
			if (message == null) {
				return;
			}
			list = copyOf(message.list);
		}

		@Override
		public MUserAddressList build() {
			return new MUserAddressList(this);
		}
	}
}
