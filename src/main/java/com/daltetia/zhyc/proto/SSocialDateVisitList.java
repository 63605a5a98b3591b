/*
 * Holds a repeated field of SSocialDateVisit messages (tag 1) as one Wire message. The message
 * keeps an unmodifiable list, and its builder keeps a separate list that build passes to the list
 * constructor.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class SSocialDateVisitList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<SSocialDateVisit> DEFAULT_VISIT = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = SSocialDateVisit.class)
	public List<SSocialDateVisit> visit = immutableCopyOf(null);

	/**
	 * immutableCopyOf maps a null argument to an empty list, so visit is not null after this
	 * constructor.
	 */
	public SSocialDateVisitList(List<SSocialDateVisit> visit) {
		this.visit = immutableCopyOf(visit);
	}

	public SSocialDateVisitList() {
	}

	private SSocialDateVisitList(Builder builder) {
		this(builder.visit);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateVisitList> {

		private static final long serialVersionUID = 1L;

		public List<SSocialDateVisit> visit;

		public Builder() {
		}

		public Builder(SSocialDateVisitList message) {
			super(message);
			if (message == null) {
				return;
			}
			// The builder's list is its own copy, so it can be changed without affecting the
			// unmodifiable list in the source message.
			this.visit = copyOf(message.visit);
		}

		@Override
		public SSocialDateVisitList build() {
			return new SSocialDateVisitList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDateVisitList)) {
			return false;
		}
		SSocialDateVisitList oSSocialDateVisitList = (SSocialDateVisitList) obj;
		return equals(this.visit, oSSocialDateVisitList.visit);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty list and a null list both hash to 1. The value is then cached, so later
			// calls skip the list walk.
			result = visit != null ? this.visit.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}
}
