/*
 * Wraps a full order request, made of an addressId, an integer showName and the per-store
 * MCartToOrder entries, in a Wire message with a Builder. Builder.build() runs the public
 * constructor, which keeps the starting values for null scalars and always replaces store with
 * immutableCopyOf of the argument. equals and the cached hashCode cover all three fields.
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
 * An order request: the delivery address and one MCartToOrder per store.
 * store starts as a mutable list after the no-argument constructor, so callers can add to it.
 */
public final class MCartToOrderList extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ADDRESSID = "";
	public static final Integer DEFAULT_SHOWNAME = Integer.valueOf(0);
	/**
	 * This is the same call the constructor makes for a null store. DEFAULT_ADDRESSID is not
	 * assigned to anything in this class.
	 */
	public static final List<MCartToOrder> DEFAULT_STORE = immutableCopyOf(null);

	@ProtoField(tag = 1, type = STRING)
	public String addressId;

	@ProtoField(tag = 2, type = INT32)
	public Integer showName = DEFAULT_SHOWNAME;

	@ProtoField(tag = 3, label = REPEATED, messageType = MCartToOrder.class)
	public List<MCartToOrder> store;

	public MCartToOrderList(String addressId, Integer showName, List<MCartToOrder> store) {
		this.addressId = addressId == null ? this.addressId : addressId;
		// A null showName leaves DEFAULT_SHOWNAME (0) from the field initializer, while a null
		// addressId leaves the field null.
		this.showName = showName == null ? this.showName : showName;
		this.store = immutableCopyOf(store);
	}

	private MCartToOrderList(Builder builder) {
		this(builder.addressId, builder.showName, builder.store);
		setBuilder(builder);
	}

	public MCartToOrderList() {
		store = new ArrayList<MCartToOrder>();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MCartToOrderList))
			return false;
		MCartToOrderList o = (MCartToOrderList) other;
		return equals(addressId, o.addressId) && equals(showName, o.showName)
				&& equals(store, o.store);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = addressId != null ? addressId.hashCode() : 0;
			result = result * 37 + (showName != null ? showName.hashCode() : 0);
			// Worked case: with addressId null, showName 0 and store null, the result goes 0, then
			// 0*37+0 = 0, then 0*37+1 = 1.
			result = result * 37 + (store != null ? store.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartToOrderList> {

		private static final long serialVersionUID = 1L;

		public String addressId;
		public Integer showName;
		public List<MCartToOrder> store;

		public Builder() {
		}

		public Builder(MCartToOrderList message) {
			super(message);
			if (message == null)
				return;
			this.addressId = message.addressId;
			this.showName = message.showName;
			// store passes through copyOf; addressId and showName are assigned directly.
			this.store = copyOf(message.store);
		}

		@Override
		public MCartToOrderList build() {
			return new MCartToOrderList(this);
		}
	}
}
