/*
 * Wire message holding a repeated list of MShop entries under field tag 1. Builder.build() and the
 * one-argument constructor both store the list through immutableCopyOf, so the message keeps an
 * unmodifiable copy. Builder(message) copies it back into a mutable list for editing.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShopList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MShop> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(label = Message.Label.REPEATED, messageType = MShop.class, tag = 1)
	public List<MShop> list = immutableCopyOf(null);

	public MShopList() {
	}

	public MShopList(List<MShop> list) {
		this.list = immutableCopyOf(list);
	}

	/**
	 * A builder whose list is still null yields an empty list here, because immutableCopyOf maps
	 * null to the empty default.
	 */
	private MShopList(MShopList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MShopList))
			return false;
		return equals(list, ((MShopList) other).list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The inherited hashCode field caches the result, with 0 meaning not yet computed. An
		// empty list hashes to 1 by the List contract, so new MShopList() caches 1.
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MShopList> {

		private static final long serialVersionUID = 1L;

		public List<MShop> list;

		public Builder() {
		}

		public Builder(MShopList message) {
			super(message);
			if (message != null)
				this.list = copyOf(message.list);
		}

		@Override
		public MShopList build() {
			return new MShopList(this);
		}
	}

}
