/*
 * Wraps a repeated field of MCreditGoods messages, tag 1, as a Wire protocol-buffer message. Both
 * the field constructor and Builder.build() store the list through immutableCopyOf, and equals and
 * hashCode depend only on that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCreditGoodsList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCreditGoods> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCreditGoods.class)
	public List<MCreditGoods> list = immutableCopyOf(null);

	public MCreditGoodsList() {
	}

	public MCreditGoodsList(List<MCreditGoods> list) {
		this.list = immutableCopyOf(list);
	}

	private MCreditGoodsList(Builder b) {
		this(b.list);
		setBuilder(b);
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MCreditGoodsList> {
		private static final long serialVersionUID = 1L;
		public List<MCreditGoods> list;

		/**
		 * A null message leaves list null. build() then hands null to the field constructor, which
		 * still stores it through immutableCopyOf.
		 */
		public Builder(MCreditGoodsList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		public Builder() {
			super();
		}

		@Override
		public MCreditGoodsList build() {
			return new MCreditGoodsList(this);
		}
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditGoodsList))
			return false;
		MCreditGoodsList o = (MCreditGoodsList) obj;
		return equals(this.list, o.list);
	}

	/**
	 * Null maps to 1, the hash java.util.List defines for an empty list.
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
