/*
 * Wire message holding a repeated list of MShopProduct entries under tag 1. The list is stored as
 * an immutable copy, whether it arrives through the constructor or Builder.build().
 * Builder(message) gives back a mutable copy for editing.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShopProductList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MShopProduct> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(label = Message.Label.REPEATED, messageType = MShopProduct.class, tag = 1)
	public List<MShopProduct> list = immutableCopyOf(null);

	public MShopProductList() {
	}

	public MShopProductList(List<MShopProduct> list) {
		this.list = immutableCopyOf(list);
	}

	/**
	 * A null builder list becomes an empty list, so a product list built from new Builder() is
	 * empty rather than null.
	 */
	private MShopProductList(MShopProductList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MShopProductList))
			return false;
		return equals(list, ((MShopProductList) other).list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// 0 marks an uncomputed hash. An empty list hashes to 1, so an empty product list caches
		// 1.
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MShopProductList> {

		private static final long serialVersionUID = 1L;

		public List<MShopProduct> list;

		public Builder() {
		}

		/**
		 * copyOf gives the builder its own list, so adding to it does not touch the source
		 * message.
		 */
		public Builder(MShopProductList message) {
			super(message);
			if (message != null)
				this.list = copyOf(message.list);
		}

		@Override
		public MShopProductList build() {
			return new MShopProductList(this);
		}
	}

}
