/*
 * Wire protobuf message wrapping one repeated field of MResume messages, with a Builder,
 * element-wise equality and a cached hash.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MResumeList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MResume> DEFAULT_LIST = Message.immutableCopyOf(null);

	/**
	 * 简历
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MResume.class)
	public List<MResume> list = immutableCopyOf(null);

	/**
	 * The list always goes through immutableCopyOf, so a null argument is handled there rather
	 * than by keeping the initializer.
	 */
	public MResumeList(List<MResume> list) {
		this.list = immutableCopyOf(list);
	}

	private MResumeList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MResumeList() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MResumeList))
			return false;
		MResumeList o = (MResumeList) obj;
		return equals(list, o.list);
	}

	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Only a null list adds 1; otherwise the list's own hashCode is used, and it is cached
			// unless it is 0.
			result = (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MResumeList> {

		private static final long serialVersionUID = 1L;

		public List<MResume> list;

		public Builder() {
		}

		public Builder(MResumeList message) {
			super(message);
			if (message == null)
				return;
			// A null message leaves list null, and build() then passes null to immutableCopyOf.
			this.list = copyOf(message.list);
		}

		@Override
		public MResumeList build() {
			return new MResumeList(this);
		}
	}

}
