/*
 * Wire protobuf message carrying a string of order ids and a string price, built directly or
 * through its Builder, with field-wise equals and a cached hashCode.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MPayMixOrder extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_IDS = "";
	public static final String DEFAULT_PRICE = "";

	/**
	 * 多个订单号
	 */
	@ProtoField(tag = 1, type = STRING)
	public String ids;

	/**
	 * 多个订单价格总和
	 */
	@ProtoField(tag = 2, type = STRING)
	public String price;

	/**
	 * A null argument leaves the field null, since neither field has an initializer.
	 */
	public MPayMixOrder(String ids, String price) {
		this.ids = ids == null ? this.ids : ids;
		this.price = price == null ? this.price : price;
	}

	private MPayMixOrder(Builder builder) {
		this(builder.ids, builder.price);
		setBuilder(builder);
	}

	public MPayMixOrder() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MPayMixOrder))
			return false;
		MPayMixOrder o = (MPayMixOrder) obj;
		return equals(ids, o.ids) && equals(price, o.price);
	}

	public int hashCode() {
		int result = hashCode;
		// With both fields null the hash is 0, so it is not cached and is recomputed each call;
		// ids hash 3 and price hash 4 give 3*37+4 = 115.
		if (result == 0) {
			result = (ids != null ? ids.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MPayMixOrder> {

		private static final long serialVersionUID = 1L;

		public String ids;

		public String price;

		public Builder() {
		}

		public Builder(MPayMixOrder message) {
			super(message);
			// A null message gives an empty builder.
			if (message == null)
				return;
			this.ids = message.ids;
			this.price = message.price;
		}

		@Override
		public MPayMixOrder build() {
			return new MPayMixOrder(this);
		}
	}

}
