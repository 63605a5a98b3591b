/*
 * Wraps a repeated field of MDoctorNewsComment messages as one Wire message, so several comments
 * travel together. The Builder's list goes through the private constructor into the public one,
 * where immutableCopyOf stores it. equals and hashCode depend on that single list alone.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MDoctorNewsCommentList extends Message {

	private static final long serialVersionUID = 1L;

	// 列表
	public static final List<MDoctorNewsComment> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MDoctorNewsComment.class)
	public List<MDoctorNewsComment> list = MDoctorNewsCommentList.DEFAULT_LIST;

	public MDoctorNewsCommentList(List<MDoctorNewsComment> list) {
		// Overrides the DEFAULT_LIST initializer. A builder whose list was never set passes null,
		// and immutableCopyOf receives that null as well.
		this.list = immutableCopyOf(list);
	}

	// 构造函数
	public MDoctorNewsCommentList() {
	}

	private MDoctorNewsCommentList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MDoctorNewsCommentList))
			return false;
		return equals(list, ((MDoctorNewsCommentList) other).list);

	}

	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list and an empty list both hash to 1, because the List contract gives an
			// empty list the hash 1.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;

	}

	public static final class Builder extends
			Message.Builder<MDoctorNewsCommentList> {
		private static final long serialVersionUID = 1L;
		public List<MDoctorNewsComment> list;

		public Builder() {
		}

		public Builder(MDoctorNewsCommentList message) {
			super(message);
			// A null message leaves list null, and build then hands that null to immutableCopyOf.
			if (message == null) {
				return;
			}
			this.list = MDoctorNewsCommentList.copyOf(message.list);
		}

		public MDoctorNewsCommentList build() {
			return new MDoctorNewsCommentList(this);
		}

	}
}
