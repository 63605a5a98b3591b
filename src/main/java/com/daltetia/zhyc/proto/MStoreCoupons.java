/*
 * Wire message grouping a total string (tag 1), a nested MCouponList (tag 2) and a repeated list
 * of MStorePay entries (tag 3). The three-argument constructor, used by Builder.build(), stores
 * pay as an immutable copy and keeps total and coupons as given. equals and hashCode compare the
 * three fields in tag order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreCoupons extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_TOTAL = "";
	public static final List<MStorePay> DEFAULT_PAY = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 2)
	public MCouponList coupons;

	@ProtoField(label = Message.Label.REPEATED, messageType = MStorePay.class, tag = 3)
	public List<MStorePay> pay = immutableCopyOf(null);

	public MStoreCoupons() {
	}

	public MStoreCoupons(String total, MCouponList coupons, List<MStorePay> pay) {
		this.total = total == null ? this.total : total;
		// coupons has no initializer, so a null argument leaves it null.
		this.coupons = coupons == null ? this.coupons : coupons;
		this.pay = immutableCopyOf(pay);
	}

	private MStoreCoupons(MStoreCoupons.Builder builder) {
		this(builder.total, builder.coupons, builder.pay);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MStoreCoupons))
			return false;
		MStoreCoupons o = (MStoreCoupons) other;
		return equals(total, o.total) && equals(coupons, o.coupons)
				&& equals(pay, o.pay);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Example: new MStoreCoupons() has a null total, null coupons and an empty pay list. These
		// give 0, then 0*37+0 = 0, then 0*37+1 = 1.
		if (result == 0) {
			result = (total != null ? total.hashCode() : 0);
			result = result * 37 + (coupons != null ? coupons.hashCode() : 0);
			result = result * 37 + (pay != null ? pay.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreCoupons> {

		private static final long serialVersionUID = 1L;

		public String total;
		public MCouponList coupons;
		public List<MStorePay> pay;

		public Builder() {
		}

		/**
		 * Only pay is copied into a new list. coupons is the same MCouponList object that the
		 * message holds.
		 */
		public Builder(MStoreCoupons message) {
			super(message);
			if (message != null) {
				this.total = message.total;
				this.coupons = message.coupons;
				this.pay = copyOf(message.pay);
			}
		}

		@Override
		public MStoreCoupons build() {
			return new MStoreCoupons(this);
		}
	}

}
