/*
 * Wraps a repeated field of MDoctorNews items as a single Wire message. Both the Builder path and
 * the public constructor store the list through immutableCopyOf. equals compares the lists, and
 * hashCode caches the list's hash.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MDoctorNewsList extends Message {

	private static final long serialVersionUID = 1L;

	// 列表
	public static final List<MDoctorNews> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MDoctorNews.class)
	public List<MDoctorNews> list = MDoctorNewsList.DEFAULT_LIST;

	public MDoctorNewsList(List<MDoctorNews> list) {
		// Every path except the no-argument constructor replaces DEFAULT_LIST with the result of
		// immutableCopyOf, including when the argument is null.
		this.list = immutableCopyOf(list);
	}

	// 构造函数
	public MDoctorNewsList() {
	}

	private MDoctorNewsList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MDoctorNewsList))
			return false;
		return equals(list, ((MDoctorNewsList) other).list);

	}

	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Computed only while the cached value is 0. An empty list hashes to 1 under the List
			// contract, the same value used for a null list.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;

	}

	public static final class Builder extends Message.Builder<MDoctorNewsList> {
		private static final long serialVersionUID = 1L;
		public List<MDoctorNews> list;

		public Builder() {
		}

		public Builder(MDoctorNewsList message) {
			super(message);
			// A null message leaves the builder list null, and build forwards that null unchanged
			// to the public constructor.
			if (message == null) {
				return;
			}
			this.list = MDoctorNewsList.copyOf(message.list);
		}

		public MDoctorNewsList build() {
			return new MDoctorNewsList(this);
		}

	}
}
