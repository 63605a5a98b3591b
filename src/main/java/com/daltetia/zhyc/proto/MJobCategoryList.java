/*
 * Carries MJobCategory messages under a single repeated field at tag 1. Construction, equality and
 * hashing all depend on that list alone, and build() passes the builder's list through the same
 * constructor as direct callers use.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MJobCategoryList extends Message {

	private static final long serialVersionUID = 1l;

	public static final List<MJobCategory> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * Starts from immutableCopyOf(null), the same value as DEFAULT_LIST, before any constructor
	 * body runs.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MJobCategory.class)
	public List<MJobCategory> list = immutableCopyOf(null);

	public MJobCategoryList() {
		super();
	}

	public MJobCategoryList(List<MJobCategory> list) {
		this.list = immutableCopyOf(list);
	}

	/**
	 * build() arrives here, so a null builder list goes through immutableCopyOf like any other
	 * argument.
	 */
	private MJobCategoryList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MJobCategoryList)) {
			return false;
		}
		MJobCategoryList o = (MJobCategoryList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Only the list takes part. A null list hashes to 1, the same as an empty list under
			// the List hash contract, so the value 0 that forces recomputation can arise only from
			// a non-empty list.
			result = (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MJobCategoryList> {

		private static final long serialVersionUID = 1l;

		public List<MJobCategory> list;

		public Builder() {
			super();
		}

		public Builder(MJobCategoryList message) {
			super(message);
			if (message == null) {
				return;
			}
			this.list = copyOf(message.list);
		}

		@Override
		public MJobCategoryList build() {
			return new MJobCategoryList(this);
		}
	}

}
