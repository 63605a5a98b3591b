/*
 * Wraps a repeated field of MDoctorPage entries as one Wire message. The Builder's list flows
 * through the private constructor to the public one and is stored through immutableCopyOf. equals
 * and hashCode look only at that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MDoctorPageList extends Message {

	private static final long serialVersionUID = 1L;

	// 列表
	public static final List<MDoctorPage> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MDoctorPage.class)
	public List<MDoctorPage> list = MDoctorPageList.DEFAULT_LIST;

	public MDoctorPageList(List<MDoctorPage> list) {
		// Replaces the DEFAULT_LIST initializer on every path except the no-argument constructor,
		// and a null argument is passed straight to immutableCopyOf.
		this.list = immutableCopyOf(list);
	}

	// 构造函数
	public MDoctorPageList() {
	}

	private MDoctorPageList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MDoctorPageList))
			return false;
		return equals(list, ((MDoctorPageList) other).list);

	}

	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The list's own hashCode is used directly, and a null list yields 1, matching the
			// hash of an empty list.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;

	}

	public static final class Builder extends Message.Builder<MDoctorPageList> {
		private static final long serialVersionUID = 1L;
		public List<MDoctorPage> list;

		public Builder() {
		}

		public Builder(MDoctorPageList message) {
			super(message);
			// A null message leaves list null in the builder.
			if (message == null) {
				return;
			}
			this.list = MDoctorPageList.copyOf(message.list);
		}

		public MDoctorPageList build() {
			return new MDoctorPageList(this);
		}

	}
}
