/*
 * Carries three string fields under tags 1 to 3 as a Wire protobuf message. It is constructed
 * directly or through Builder, whose build() reaches the public constructor via a private one.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MShopContact extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String phone;

	/**
	 * A null argument keeps the field's current value. That value is null, since these fields have
	 * no initializer, so the DEFAULT_ strings are not applied here.
	 */
	public MShopContact(String id, String name, String phone) {
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.phone = phone == null ? this.phone : phone;
	}

	public MShopContact() {
	}

	private MShopContact(Builder builder) {
		this(builder.id, builder.name, builder.phone);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MShopContact))
			return false;
		MShopContact o = (MShopContact) obj;
		return equals(id, o.id) && equals(name, o.name)
				&& equals(phone, o.phone);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Caches the folded hash h * 37 + fieldHash over id, name and phone, with null counting as
		// 0. Example: id "a" (97) alone gives (97 * 37) * 37 = 132793. An all-null message gives
		// 0, which is never cached.
		return result != 0 ? result : (hashCode = ((id != null ? id
				.hashCode() : 0)
				* 37 + (name != null ? name.hashCode() : 0))
				* 37 + (phone != null ? phone.hashCode() : 0));
	}

	public static final class Builder extends Message.Builder<MShopContact> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String phone;

		public Builder() {
		}

		public Builder(MShopContact message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.phone = message.phone;
		}

		public MShopContact build() {
			return new MShopContact(this);
		}
	}

}
