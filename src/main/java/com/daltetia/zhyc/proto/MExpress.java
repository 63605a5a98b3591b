/*
 * Describes one express option as a Wire message, with name, code, price and id as strings and an
 * int32 isDefault flag. Tag order puts name first and id last, and the constructor, equals and
 * hashCode all follow that order. Builder.build passes through the private constructor to the
 * public one.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MExpress extends Message {

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PRICE = "";

	/**
	 * isDefault is the only field with an initializer, so it is the only one that is 0 rather than
	 * null when left unset.
	 */
	public static final Integer DEFAULT_ISDEFAULT = Integer.valueOf(0);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String code;

	/**
	 * price is carried as a string, so nothing here parses it or checks it as a number.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer isDefault = DEFAULT_ISDEFAULT;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String id;

	public MExpress(String name, String code, String price, Integer isDefault,
			String id) {
		// A null argument keeps the current value. For example, new MExpress("n", null, null,
		// null, null) leaves code, price and id null and isDefault 0.
		this.name = ((name == null) ? this.name : name);
		this.code = ((code == null) ? this.code : code);
		this.price = ((price == null) ? this.price : price);
		this.isDefault = ((isDefault == null) ? this.isDefault : isDefault);
		this.id = ((id == null) ? this.id : id);
	}

	public MExpress() {
	}

	private MExpress(Builder builder) {
		this(builder.name, builder.code, builder.price, builder.isDefault,
				builder.id);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		boolean areEqual = true;
		if (obj != this) {
			if (!(obj instanceof MExpress)) {
				areEqual = false;
				return areEqual;
			}
			MExpress o = (MExpress) obj;
			if (!((equals(this.name, o.name))
					&& (equals(this.code, o.code))
					&& (equals(this.price, o.price))
					&& (equals(this.isDefault, o.isDefault))
					&& (equals(this.id, o.id))))
				areEqual = false;
		}
		return areEqual;
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {

			// The hash starts from name, which has tag 1, not from id. Example: name "a" with the
			// rest at their defaults gives 97*37^4 = 181793617, since isDefault 0 hashes to 0 and
			// nulls add 0.
			if (this.name != null) {
				result = this.name.hashCode();
			} else
				result = 0;
			result = result * 37
					+ (this.code != null ? this.code.hashCode() : 0);
			result = result * 37
					+ (this.price != null ? this.price.hashCode() : 0);
			result = result * 37
					+ (this.isDefault != null ? this.isDefault.hashCode() : 0);
			result = result * 37
					+ (this.id != null ? this.id.hashCode() : 0);
			hashCode = result;
		}
		return result;

	}

	public static final class Builder extends Message.Builder<MExpress> {
		private static final long serialVersionUID = 1L;
		public String name;
		public String code;
		public String price;
		public Integer isDefault;
		public String id;

		public Builder() {
		}

		public Builder(MExpress message) {
			super(message);
			// With a null message, build yields isDefault 0 and four null strings.
			if (message == null) {
				return;
			}
			this.name = message.name;
			this.code = message.code;
			this.price = message.price;
			this.isDefault = message.isDefault;
			this.id = message.id;
		}

		public MExpress build() {
			return new MExpress(this);
		}
	}
}
