/*
 * Holds one repeated field of SForumCategory entries as a Wire message with a Builder. The list
 * starts from immutableCopyOf(null), and the constructor replaces it with immutableCopyOf of its
 * argument. equals and hashCode look only at that list, and the hash is cached in the inherited
 * field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * The forum boards.
 */
public final class SForumCategoryList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<SForumCategory> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = SForumCategory.class)
	public List<SForumCategory> list = immutableCopyOf(null);

	public SForumCategoryList(List<SForumCategory> list) {
		this.list = immutableCopyOf(list);
	}

	private SForumCategoryList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public SForumCategoryList() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SForumCategoryList))
			return false;
		return equals(list, ((SForumCategoryList) other).list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null or empty list gives 1. Otherwise the value is the list's element-based hash,
			// which can be 0; in that case it is recomputed on every call.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SForumCategoryList> {

		private static final long serialVersionUID = 1L;

		public List<SForumCategory> list;

		public Builder() {
		}

		public Builder(SForumCategoryList message) {
			super(message);
			if (message == null)
				return;
			// The list passes through copyOf. A null message leaves the builder's list null.
			this.list = copyOf(message.list);
		}

		@Override
		public SForumCategoryList build() {
			return new SForumCategoryList(this);
		}
	}
}
