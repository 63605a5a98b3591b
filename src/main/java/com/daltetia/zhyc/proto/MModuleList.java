/*
 * Wraps a repeated list of MModule under tag 1. Builder.build() passes the list to the public
 * constructor and then setBuilder, and equals and hashCode use only the list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MModuleList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MModule> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MModule.class)
	public List<MModule> list = immutableCopyOf(null);

	/**
	 * The stored list is what immutableCopyOf returns for the argument.
	 */
	public MModuleList(List<MModule> list) {
		this.list = immutableCopyOf(list);
	}

	private MModuleList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof MModuleList) {
			return equals(this.list, ((MModuleList) obj).list);
		}
		return false;
	}

	public int hashCode() {
		// The hash is the list's own hashCode, or 1 for a null list, which matches an empty list's
		// hash. A stored 0 forces a recompute.
		int result = this.hashCode;
		if (result == 0) {
			if (this.list != null) {
				result = this.list.hashCode();
			} else {
				result = 1;
			}
			this.hashCode = result;
		}
		return result;
	}

	public MModuleList() {
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MModuleList> {
		private static final long serialVersionUID = 1;

		public List<MModule> list;

		public Builder() {
		}

		/**
		 * Takes copyOf of the message's list, or leaves the list null for a null message.
		 */
		public Builder(MModuleList message) {
			super(message);
			if (message != null) {
				this.list = MModuleList.copyOf(message.list);
			}
		}

		public MModuleList build() {
			return new MModuleList(this);
		}
	}
}
