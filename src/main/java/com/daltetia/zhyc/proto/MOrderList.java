/*
 * Wraps a single repeated field of MOrderMini entries in a Wire message with a Builder. The field
 * starts from immutableCopyOf(null), and the constructor replaces it with immutableCopyOf of its
 * argument. equals and the cached hashCode depend only on that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * A page of my orders.
 */
public final class MOrderList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MOrderMini> DEFAULT_ORDER = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MOrderMini.class)
	public List<MOrderMini> order = immutableCopyOf(null);

	public MOrderList(List<MOrderMini> order) {
		this.order = immutableCopyOf(order);
	}

	private MOrderList(Builder builder) {
		this(builder.order);
		setBuilder(builder);
	}

	public MOrderList() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MOrderList))
			return false;
		return equals(order, ((MOrderList) other).order);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list and an empty list both give 1, which is nonzero and so stays cached
			// after the first call.
			result = order != null ? order.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOrderList> {

		private static final long serialVersionUID = 1L;

		public List<MOrderMini> order;

		public Builder() {
		}

		public Builder(MOrderList message) {
			super(message);
			if (message == null)
				return;
			this.order = copyOf(message.order);
		}

		@Override
		public MOrderList build() {
			return new MOrderList(this);
		}
	}
}
