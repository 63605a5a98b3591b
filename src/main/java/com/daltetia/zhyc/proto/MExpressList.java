/*
 * Wraps a repeated field of MExpress options as one Wire message. The Builder's list reaches the
 * public constructor through the private one and is stored through immutableCopyOf. equals and
 * hashCode rely only on that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MExpressList extends Message {

	private static final long serialVersionUID = 1L;

	// 列表
	public static final List<MExpress> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MExpress.class)
	public List<MExpress> list = MExpressList.DEFAULT_LIST;

	public MExpressList(List<MExpress> list) {
		// Replaces the DEFAULT_LIST initializer, and a null list from an untouched builder is
		// passed to immutableCopyOf as is.
		this.list = immutableCopyOf(list);
	}

	// 构造函数
	public MExpressList() {
	}

	private MExpressList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MExpressList))
			return false;
		return equals(list, ((MExpressList) other).list);

	}

	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Cached once nonzero. A null list falls back to 1, the same hash an empty list has.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;

	}

	public static final class Builder extends Message.Builder<MExpressList> {
		private static final long serialVersionUID = 1L;
		public List<MExpress> list;

		public Builder() {
		}

		public Builder(MExpressList message) {
			super(message);
			// A null message leaves the builder's list null.
			if (message == null) {
				return;
			}
			this.list = MExpressList.copyOf(message.list);
		}

		public MExpressList build() {
			return new MExpressList(this);
		}

	}
}
