/*
 * A value message of three string fields and an int32 field (tags 1 to 4), with a Wire builder for
 * creating or copying it. Builder.build routes the builder's fields through the four-argument
 * constructor and then passes the builder to the base class with setBuilder. Equality compares all
 * four fields, and the hash is computed once and kept in the inherited hashCode field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class SSocialDateItem extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = STRING)
	public String code;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = STRING)
	public String img;

	/**
	 * Initialised here so that an instance made with the no-argument constructor reports 0 instead
	 * of null.
	 */
	@ProtoField(tag = 4, type = INT32)
	public Integer type = DEFAULT_TYPE;

	/**
	 * A null string argument keeps the current field value, which is still null at this point, so
	 * that field stays null. Only a null type is replaced, by DEFAULT_TYPE, so type is never null
	 * after this constructor.
	 */
	public SSocialDateItem(String code, String name, String img, Integer type) {
		this.code = code == null ? this.code : code;
		this.name = name == null ? this.name : name;
		this.img = img == null ? this.img : img;
		this.type = type == null ? DEFAULT_TYPE : type;
	}

	public SSocialDateItem() {
	}

	private SSocialDateItem(Builder builder) {
		this(builder.code, builder.name, builder.img, builder.type);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateItem> {

		private static final long serialVersionUID = 1L;

		public String code;

		public String name;

		public String img;

		public Integer type;

		public Builder() {
		}

		public Builder(SSocialDateItem message) {
			super(message);
			if (message == null) {
				return;
			}
			this.code = message.code;
			this.name = message.name;
			this.img = message.img;
			this.type = message.type;
		}

		@Override
		public SSocialDateItem build() {
			return new SSocialDateItem(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDateItem)) {
			return false;
		}
		SSocialDateItem oSSocialDateItem = (SSocialDateItem) obj;
		// The base two-argument equals treats two nulls as equal, so a field that is unset on both
		// sides does not make the messages differ.
		return equals(this.code, oSSocialDateItem.code)
				&& equals(this.name, oSSocialDateItem.name)
				&& equals(this.img, oSSocialDateItem.img)
				&& equals(this.type, oSSocialDateItem.type);
	}

	@Override
	public int hashCode() {
		// A cached 0 means the hash has not been computed yet. With all strings null and type 0,
		// every term is 0 and the result stays 0, so the hash is recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
