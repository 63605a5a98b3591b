/*
 * Wraps a repeated field of MJobApply messages in one message, so a set of applications travels as
 * a single payload. The constructors pass the list through immutableCopyOf, while the Builder
 * holds a plain list. equals and hashCode look only at that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MJobApplyList extends Message {

	private static final long serialVersionUID = 1l;

	public static final List<MJobApply> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MJobApply.class)
	public List<MJobApply> list = immutableCopyOf(null);

	public MJobApplyList() {
		super();
	}

	public MJobApplyList(List<MJobApply> list) {
		// The argument is stored via immutableCopyOf instead of being assigned directly, and this
		// holds for a null argument as well.
		this.list = immutableCopyOf(list);
	}

	private MJobApplyList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MJobApplyList)) {
			return false;
		}
		MJobApplyList o = (MJobApplyList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list counts as 1, the same as the List hash of an empty list, so null and
			// empty lists hash alike. A one-element list hashes to 31 + that element's hash.
			result = (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MJobApplyList> {

		private static final long serialVersionUID = 1l;

		public List<MJobApply> list;

		public Builder() {
			super();
		}

		public Builder(MJobApplyList message) {
			super(message);
			if (message == null) {
				return;
			}
			// Takes the list through copyOf rather than sharing the message's reference.
			this.list = copyOf(message.list);
		}

		@Override
		public MJobApplyList build() {
			return new MJobApplyList(this);
		}
	}

}
