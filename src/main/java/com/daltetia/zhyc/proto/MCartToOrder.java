/*
 * Holds one store's slice of an order request as a Wire protobuf message with six tagged fields,
 * plus a Builder that collects the same fields before build(). build() passes the builder's values
 * to the public constructor. There, a null argument keeps the field's starting value, and cart is
 * always replaced by immutableCopyOf of the argument. equals compares all six fields, and hashCode
 * caches its result in the inherited hashCode field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * One store's part of an order request. payType 1 is online payment, 2 cash on delivery.
 * cart starts as a mutable list after the no-argument constructor, so callers can add to it.
 */
public final class MCartToOrder extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_EXPRESSID = "";
	public static final Integer DEFAULT_PAYTYPE = Integer.valueOf(0);
	public static final String DEFAULT_COUPONID = "";
	/**
	 * DEFAULT_CART comes from the same immutableCopyOf(null) call the constructor makes for a null
	 * cart. The String defaults above are not assigned to any field in this class; only
	 * DEFAULT_PAYTYPE serves as a field initializer.
	 */
	public static final List<MStoreCart> DEFAULT_CART = immutableCopyOf(null);

	@ProtoField(tag = 1, type = STRING)
	public String info;

	@ProtoField(tag = 2, type = STRING)
	public String time;

	@ProtoField(tag = 3, type = STRING)
	public String expressId;

	@ProtoField(tag = 4, type = INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	@ProtoField(tag = 5, type = STRING)
	public String couponId;

	@ProtoField(tag = 6, label = REPEATED, messageType = MStoreCart.class)
	public List<MStoreCart> cart;

	public MCartToOrder(String info, String time, String expressId, Integer payType,
			String couponId, List<MStoreCart> cart) {
		// A null argument keeps the value the field held before the body ran: null for the String
		// fields and DEFAULT_PAYTYPE (0) for payType. So passing null for all six arguments gives
		// payType 0.
		this.info = info == null ? this.info : info;
		this.time = time == null ? this.time : time;
		this.expressId = expressId == null ? this.expressId : expressId;
		this.payType = payType == null ? this.payType : payType;
		this.couponId = couponId == null ? this.couponId : couponId;
		// Unlike the scalar fields, cart is always reassigned, even when the argument is null.
		this.cart = immutableCopyOf(cart);
	}

	private MCartToOrder(Builder builder) {
		this(builder.info, builder.time, builder.expressId, builder.payType, builder.couponId,
				builder.cart);
		setBuilder(builder);
	}

	public MCartToOrder() {
		cart = new ArrayList<MStoreCart>();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MCartToOrder))
			return false;
		MCartToOrder o = (MCartToOrder) other;
		return equals(info, o.info) && equals(time, o.time) && equals(expressId, o.expressId)
				&& equals(payType, o.payType) && equals(couponId, o.couponId)
				&& equals(cart, o.cart);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field uses 0 to mean "not yet computed", so a message whose real
		// hash is 0 is recomputed on every call. Nothing here clears the cache when a public field
		// is later reassigned.
		int result = hashCode;
		if (result == 0) {
			result = info != null ? info.hashCode() : 0;
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (expressId != null ? expressId.hashCode() : 0);
			result = result * 37 + (payType != null ? payType.hashCode() : 0);
			result = result * 37 + (couponId != null ? couponId.hashCode() : 0);
			// A null cart adds 1, the same as an empty list, because List.hashCode of an empty
			// list is 1.
			result = result * 37 + (cart != null ? cart.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartToOrder> {

		private static final long serialVersionUID = 1L;

		public String info;
		public String time;
		public String expressId;
		public Integer payType;
		public String couponId;
		public List<MStoreCart> cart;

		public Builder() {
		}

		public Builder(MCartToOrder message) {
			super(message);
			if (message == null)
				return;
			this.info = message.info;
			this.time = message.time;
			this.expressId = message.expressId;
			this.payType = message.payType;
			this.couponId = message.couponId;
			// cart passes through copyOf, while the five scalar fields are assigned directly.
			this.cart = copyOf(message.cart);
		}

		@Override
		public MCartToOrder build() {
			return new MCartToOrder(this);
		}
	}
}
