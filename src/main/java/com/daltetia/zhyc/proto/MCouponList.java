/*
 * Wraps a repeated field of MCoupon messages, tag 1, as a Wire protocol-buffer message. The field
 * constructor and Builder.build() both store the list through immutableCopyOf, and equality and
 * hashCode depend on that list alone.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCouponList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCoupon> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCoupon.class)
	public List<MCoupon> list = immutableCopyOf(null);

	public MCouponList() {
	}

	public MCouponList(List<MCoupon> list) {
		this.list = immutableCopyOf(list);
	}

	private MCouponList(Builder b) {
		this(b.list);
		setBuilder(b);
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MCouponList> {
		private static final long serialVersionUID = 1L;
		public List<MCoupon> list;

		public Builder(MCouponList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		public Builder() {
			super();
		}

		@Override
		public MCouponList build() {
			return new MCouponList(this);
		}
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCouponList))
			return false;
		MCouponList o = (MCouponList) obj;
		return equals(this.list, o.list);
	}

	/**
	 * A null list hashes to 1, the same value java.util.List gives an empty list, so both forms
	 * share a hash. The result is cached in the inherited hashCode field unless it is 0.
	 */
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.list != null ? this.list.hashCode() : 1;
			this.hashCode = result;
		}
		return result;
	}
}
