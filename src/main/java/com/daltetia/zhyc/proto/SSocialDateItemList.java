/*
 * Wraps a repeated field of SSocialDateItem messages (tag 1) as a single Wire message. The message
 * holds an unmodifiable list, and the builder holds a separate list that callers can change before
 * build runs the list constructor.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class SSocialDateItemList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<SSocialDateItem> DEFAULT_ITEM = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = SSocialDateItem.class)
	public List<SSocialDateItem> item = immutableCopyOf(null);

	/**
	 * immutableCopyOf turns a null argument into an empty list, so item is not null after this
	 * constructor.
	 */
	public SSocialDateItemList(List<SSocialDateItem> item) {
		this.item = immutableCopyOf(item);
	}

	public SSocialDateItemList() {
	}

	private SSocialDateItemList(Builder builder) {
		this(builder.item);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateItemList> {

		private static final long serialVersionUID = 1L;

		public List<SSocialDateItem> item;

		public Builder() {
		}

		public Builder(SSocialDateItemList message) {
			super(message);
			if (message == null) {
				return;
			}
			// copyOf gives the builder its own list, so edits made through the builder leave this
			// message's list alone.
			this.item = copyOf(message.item);
		}

		@Override
		public SSocialDateItemList build() {
			return new SSocialDateItemList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDateItemList)) {
			return false;
		}
		SSocialDateItemList oSSocialDateItemList = (SSocialDateItemList) obj;
		return equals(this.item, oSSocialDateItemList.item);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// List.hashCode of an empty list is 1, the same value as the null branch here, so an
			// empty list and a null list hash alike.
			result = item != null ? this.item.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
