/*
 * Wraps a repeated list of MFavoriteLifeNews entries under tag 1. The field starts as
 * immutableCopyOf(null), and the public constructor replaces it with immutableCopyOf of its
 * argument. The private Builder constructor goes through the public one and then calls setBuilder.
 * The Builder's copy constructor takes the list through copyOf, and build() runs no required-field
 * check, since the field is REPEATED rather than REQUIRED.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MFavoriteLifeNewsList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MFavoriteLifeNews> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(label = REPEATED, tag = 1, messageType = MFavoriteLifeNews.class)
	public List<MFavoriteLifeNews> list = immutableCopyOf(null);

	public MFavoriteLifeNewsList(final List<MFavoriteLifeNews> list) {
		this.list = immutableCopyOf(list);
	}

	private MFavoriteLifeNewsList(final Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MFavoriteLifeNewsList() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MFavoriteLifeNewsList))
			return false;
		MFavoriteLifeNewsList o2 = (MFavoriteLifeNewsList) o;
		return equals(list, o2.list);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// With a single field, the hash is the list's own hash, or 1 when the list is null.
			// Under the java.util.List contract an empty list also hashes to 1, so the cached
			// value is nonzero in both cases.
			hashCode = (list != null ? list.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MFavoriteLifeNewsList> {

		private static final long serialVersionUID = 1L;

		public List<MFavoriteLifeNews> list;

		public Builder() {
		}

		public Builder(final MFavoriteLifeNewsList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MFavoriteLifeNewsList build() {
			return new MFavoriteLifeNewsList(this);
		}
	}

}
