/*
 * Holds the repeated list of SSocialDateApply entries under tag 1, following the same pattern as
 * the reply list. The constructor and build pass the list through immutableCopyOf, and
 * Builder(message) starts from copyOf of the message's list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class SSocialDateApplyList extends Message {

	private static final long serialVersionUID = 1L;

	// 约会参加列表
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SSocialDateApply.class)
	public List<SSocialDateApply> apply = immutableCopyOf(null);

	public static final List<SSocialDateApply> DEFAULT_APPLY = immutableCopyOf(null);

	public SSocialDateApplyList(List<SSocialDateApply> apply) {
		this.apply = immutableCopyOf(apply);
	}

	public SSocialDateApplyList() {
	}

	private SSocialDateApplyList(Builder builder) {
		this(builder.apply);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDateApplyList)) {
			return false;
		}
		// Only the list decides equality, and element order counts as List.equals defines it.
		return equals(apply, ((SSocialDateApplyList) obj).apply);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// A null list hashes to 1 rather than 0, so the cached value can hold. An empty list also
		// hashes to 1 under the List contract, so null and empty lists get the same hash.
		return (result != 0 ? result : (hashCode = (apply != null ? apply.hashCode() : 1)));
	}

	public static final class Builder extends Message.Builder<SSocialDateApplyList> {

		private static final long serialVersionUID = 1L;

		public Builder(SSocialDateApplyList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.apply = copyOf(message.apply);
		}

		public Builder() {
			super();
		}

		@Override
		public SSocialDateApplyList build() {
			return new SSocialDateApplyList(this);
		}

		// 约会参加列表
		public List<SSocialDateApply> apply;
	}
}
