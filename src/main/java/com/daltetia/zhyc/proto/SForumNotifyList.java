/*
 * Wire protocol-buffer message holding one repeated field, tag 1, of SForumNotify entries.
 * Instances are made directly or through Builder, whose build passes its list to the private
 * constructor and then to setBuilder. equals compares only the list, and hashCode caches its
 * result.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * A page of forum notices.
 */
public final class SForumNotifyList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<SForumNotify> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = SForumNotify.class)
	public List<SForumNotify> list = immutableCopyOf(null);

	public SForumNotifyList(List<SForumNotify> list) {
		this.list = immutableCopyOf(list);
	}

	private SForumNotifyList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public SForumNotifyList() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SForumNotifyList))
			return false;
		return equals(list, ((SForumNotifyList) other).list);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
		// null list hashes as 1, and later changes to list are not picked up once the value is
		// cached.
		int result = hashCode;
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SForumNotifyList> {

		private static final long serialVersionUID = 1L;

		public List<SForumNotify> list;

		public Builder() {
		}

		public Builder(SForumNotifyList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public SForumNotifyList build() {
			return new SForumNotifyList(this);
		}
	}
}
