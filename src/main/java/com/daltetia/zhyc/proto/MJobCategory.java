/*
 * Pairs a category code with a name in a two-field string message. It is built through the
 * constructor or the Builder, and equals and hashCode cover both fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MJobCategory extends Message {

	private static final long serialVersionUID = 1l;

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = STRING)
	public String code;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	/**
	 * A null argument leaves its field null; the DEFAULT_ constants are not consulted here.
	 */
	public MJobCategory(String code, String name) {
		this.code = (code == null ? this.code : code);
		this.name = (name == null ? this.name : name);
	}

	public MJobCategory() {

	}

	private MJobCategory(Builder builder) {
		this(builder.code, builder.name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MJobCategory)) {
			return false;
		}
		MJobCategory o = (MJobCategory) obj;
		return equals(code, o.code) && equals(name, o.name);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (code != null ? code.hashCode() : 0);
			// Example: code "a" (hash 97) and name "b" (hash 98) give 97 * 37 + 98 = 3687, and
			// with name null the result is 3589.
			result = result * 37 + (name != null ? name.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MJobCategory> {

		private static final long serialVersionUID = 1l;

		public String code;

		public String name;

		public Builder() {
			super();
		}

		/**
		 * Copies both strings from an existing message; a null message leaves both builder fields
		 * null.
		 */
		public Builder(MJobCategory message) {
			super(message);
			if (message == null) {
				return;
			}
			this.code = message.code;
			this.name = message.name;
		}

		@Override
		public MJobCategory build() {
			return new MJobCategory(this);
		}
	}

}
