/*
 * Wire message wrapping a repeated list of MShoppingCart entries (tag 1) and one total string (tag
 * 2). Builder.build() feeds the two-argument constructor, which stores the list as an immutable
 * copy. Builder(message) copies the list back for editing and shares the same total string.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShoppingCartList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MShoppingCart> DEFAULT_CART = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(label = Message.Label.REPEATED, messageType = MShoppingCart.class, tag = 1)
	public List<MShoppingCart> cart = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String total;

	public MShoppingCartList() {
	}

	public MShoppingCartList(List<MShoppingCart> cart, String total) {
		this.cart = immutableCopyOf(cart);
		// total has no initializer, so a null argument stays null instead of taking DEFAULT_TOTAL.
		this.total = total == null ? this.total : total;
	}

	private MShoppingCartList(MShoppingCartList.Builder builder) {
		this(builder.cart, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MShoppingCartList))
			return false;
		MShoppingCartList o = (MShoppingCartList) other;
		return equals(cart, o.cart) && equals(total, o.total);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Example: new MShoppingCartList() has an empty cart, which hashes to 1, and a null total.
		// The result is 1*37+0 = 37, which is cached in the inherited field.
		if (result == 0) {
			result = cart != null ? cart.hashCode() : 1;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MShoppingCartList> {

		private static final long serialVersionUID = 1L;

		public List<MShoppingCart> cart;
		public String total;

		public Builder() {
		}

		public Builder(MShoppingCartList message) {
			super(message);
			if (message != null) {
				this.cart = copyOf(message.cart);
				this.total = message.total;
			}
		}

		@Override
		public MShoppingCartList build() {
			return new MShoppingCartList(this);
		}
	}

}
