/*
 * Describes one module as a Wire message with an Integer type, an Integer style and a string data
 * field, tags 1 to 3. The constructors give type and style 0 when not supplied, and data may stay
 * null. Builder's three fields go through the private constructor into the three-argument one,
 * followed by setBuilder. equals and hashCode cover all three fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MModule extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_TYPE = Integer.valueOf(0);

	public static final Integer DEFAULT_STYLE = Integer.valueOf(0);

	public static final String DEFAULT_DATA = "";

	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer type;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer style;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String data;

	public MModule() {
		this.type = DEFAULT_TYPE;
		this.style = DEFAULT_STYLE;
	}

	/**
	 * Example: new MModule(null, 3, null) yields type 0, style 3 and data null, because the
	 * defaults are written before the null checks.
	 */
	public MModule(Integer type, Integer style, String data) {
		this.type = DEFAULT_TYPE;
		this.style = DEFAULT_STYLE;
		this.type = type == null ? this.type : type;
		this.style = style == null ? this.style : style;
		this.data = data;
	}

	private MModule(Builder builder) {
		this(builder.type, builder.style, builder.data);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		boolean same = true;
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MModule)) {
			return false;
		}
		MModule o = (MModule) obj;
		// Equal only when type, style and data all match, so a module built with a null type
		// equals one built with type 0.
		if (!(equals(this.type, o.type) && equals(this.style, o.style) && equals(
				this.data, o.data))) {
			same = false;
		}
		return same;
	}

	public int hashCode() {
		int dataHash = 0;
		int result = this.hashCode;
		if (result == 0) {
			int partial;
			// Example: type 2, style 1 and data null give (2*37 + 1)*37 = 2775, since an Integer
			// hashes to its own value. The result is cached unless it is 0.
			if (this.type != null) {
				partial = this.type.hashCode();
			} else {
				partial = 0;
			}
			partial *= 37;
			int styleHash;
			if (this.style != null) {
				styleHash = this.style.hashCode();
			} else {
				styleHash = 0;
			}
			partial = (partial + styleHash) * 37;
			if (this.data != null) {
				dataHash = this.data.hashCode();
			}
			result = partial + dataHash;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MModule> {
		private static final long serialVersionUID = 1;

		public String data;

		public Integer style;

		public Integer type;

		public Builder() {
		}

		/**
		 * A null message leaves type, style and data null, and build() then turns the null type
		 * and style into 0.
		 */
		public Builder(MModule message) {
			super(message);
			if (message != null) {
				this.type = message.type;
				this.style = message.style;
				this.data = message.data;
			}
		}

		public MModule build() {
			return new MModule(this);
		}
	}
}
