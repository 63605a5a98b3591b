/*
 * Wraps a repeated list of MFriendApply entries under tag 1. It uses immutableCopyOf in the field
 * initializer and the public constructor, and copyOf in the Builder's copy constructor. build()
 * goes through the public constructor and then calls setBuilder.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MFriendApplyList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MFriendApply> DEFAULT_APPLY = immutableCopyOf(null);

	@ProtoField(label = REPEATED, tag = 1, messageType = MFriendApply.class)
	public List<MFriendApply> apply = immutableCopyOf(null);

	public MFriendApplyList(final List<MFriendApply> apply) {
		this.apply = immutableCopyOf(apply);
	}

	private MFriendApplyList(final Builder builder) {
		this(builder.apply);
		setBuilder(builder);
	}

	public MFriendApplyList() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MFriendApplyList))
			return false;
		MFriendApplyList o2 = (MFriendApplyList) o;
		return equals(apply, o2.apply);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Only this one list feeds the hash, which is 1 when the list is null; equality
			// likewise depends on the list alone.
			hashCode = (apply != null ? apply.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MFriendApplyList> {

		private static final long serialVersionUID = 1L;

		public List<MFriendApply> apply;

		public Builder() {
		}

		public Builder(final MFriendApplyList message) {
			super(message);
			if (message == null)
				return;
			// When no message is given, the early return leaves the Builder's list null, and
			// build() then passes that null to immutableCopyOf.
			this.apply = copyOf(message.apply);
		}

		@Override
		public MFriendApplyList build() {
			return new MFriendApplyList(this);
		}
	}

}
