/*
 * Groups MJob messages under one repeated field so that a set of postings is encoded as a single
 * message. The Builder holds the list while it is edited, and build() passes it through
 * immutableCopyOf in the public constructor.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MJobList extends Message {

	private static final long serialVersionUID = 1l;

	public static final List<MJob> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MJob.class)
	public List<MJob> list = immutableCopyOf(null);

	public MJobList() {
		super();
	}

	/**
	 * A null argument still yields the value immutableCopyOf returns for null, which is the same
	 * value DEFAULT_LIST holds.
	 */
	public MJobList(List<MJob> list) {
		this.list = immutableCopyOf(list);
	}

	private MJobList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MJobList)) {
			return false;
		}
		MJobList o = (MJobList) obj;
		// The comparison follows List equality, which is order-sensitive: the same jobs in another
		// order make the messages unequal.
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MJobList> {

		private static final long serialVersionUID = 1l;

		public List<MJob> list;

		public Builder() {
			super();
		}

		public Builder(MJobList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = copyOf(message.list);
		}

		@Override
		public MJobList build() {
			return new MJobList(this);
		}
	}

}
