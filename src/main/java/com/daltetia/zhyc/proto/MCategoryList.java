/*
 * Bundles a repeated list of MCategory entries with one MAd message into a Wire message with a
 * Builder. Construction replaces list with immutableCopyOf of the argument and leaves ad null when
 * none is given. equals and the cached hashCode cover both fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Goods categories, with the ad shown above the second level (ad may be null).
 */
public final class MCategoryList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCategory> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MCategory.class)
	public List<MCategory> list = immutableCopyOf(null);

	/**
	 * No Datatype is given for tag 2 because the field holds a message type, MAd.
	 */
	@ProtoField(tag = 2)
	public MAd ad;

	public MCategoryList(List<MCategory> list, MAd ad) {
		this.list = immutableCopyOf(list);
		this.ad = ad == null ? this.ad : ad;
	}

	private MCategoryList(Builder builder) {
		this(builder.list, builder.ad);
		setBuilder(builder);
	}

	public MCategoryList() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MCategoryList))
			return false;
		MCategoryList o = (MCategoryList) other;
		return equals(list, o.list) && equals(ad, o.ad);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The list term comes first, so a null or empty list seeds the hash with 1 rather than
			// 0. For example, an empty list with a null ad gives 1*37+0 = 37.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (ad != null ? ad.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCategoryList> {

		private static final long serialVersionUID = 1L;

		public List<MCategory> list;
		public MAd ad;

		public Builder() {
		}

		public Builder(MCategoryList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
			// ad is taken from the source message by plain assignment; only list passes through
			// copyOf.
			this.ad = message.ad;
		}

		@Override
		public MCategoryList build() {
			return new MCategoryList(this);
		}
	}
}
