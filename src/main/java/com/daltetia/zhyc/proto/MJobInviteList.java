/*
 * Bundles MJobInvite messages into one message through a single repeated field. The Builder keeps
 * the list while it is edited, and build() passes it through immutableCopyOf via the public
 * constructor.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MJobInviteList extends Message {

	private static final long serialVersionUID = 1l;

	public static final List<MJobInvite> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * messageType names the element class for the codec, because the generic element type is
	 * erased at runtime.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MJobInvite.class)
	public List<MJobInvite> list = immutableCopyOf(null);

	public MJobInviteList() {
		super();
	}

	public MJobInviteList(List<MJobInvite> list) {
		this.list = immutableCopyOf(list);
	}

	private MJobInviteList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MJobInviteList)) {
			return false;
		}
		MJobInviteList o = (MJobInviteList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list and an empty list both give 1. A list of two invites a and b hashes to
			// 31 * (31 + a.hashCode()) + b.hashCode() under the List contract.
			result = (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MJobInviteList> {

		private static final long serialVersionUID = 1l;

		public List<MJobInvite> list;

		public Builder() {
			super();
		}

		public Builder(MJobInviteList message) {
			super(message);
			if (message == null) {
				return;
			}
			// copyOf is used instead of assigning message.list directly.
			this.list = copyOf(message.list);
		}

		@Override
		public MJobInviteList build() {
			return new MJobInviteList(this);
		}
	}

}
