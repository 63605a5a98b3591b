/*
 * Pairs a code with a title as a two-field Wire message. Builder.build passes through the private
 * constructor to the public one. equals and hashCode both read code first and then title.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDoctorPage extends Message {

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_TITLE = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String code;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	public MDoctorPage(String code, String title) {
		// A null argument keeps the existing value, and because neither field has an initializer,
		// that value is null.
		this.code = ((code == null) ? this.code : code);
		this.title = ((title == null) ? this.title : title);
	}

	public MDoctorPage() {
	}

	private MDoctorPage(Builder builder) {
		this(builder.code, builder.title);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		boolean areEqual = true;
		if (obj != this) {
			if (!(obj instanceof MDoctorPage)) {
				areEqual = false;
				return areEqual;
			}
			MDoctorPage o = (MDoctorPage) obj;
			if (!((equals(this.code, o.code))
					&& (equals(this.title, o.title))))
				areEqual = false;
		}
		return areEqual;
	}

	public int hashCode() {
		// Computed once and cached unless the result is 0. Example: code "a" with title null gives
		// 97*37 + 0 = 3589.
		int result = this.hashCode;
		if (result == 0) {

			if (this.code != null) {
				result = this.code.hashCode();
			} else
				result = 0;
			result = result * 37
					+ (this.title != null ? this.title.hashCode() : 0);
			hashCode = result;
		}
		return result;

	}

	public static final class Builder extends Message.Builder<MDoctorPage> {
		private static final long serialVersionUID = 1L;
		public String code;
		public String title;

		public Builder() {
		}

		public Builder(MDoctorPage message) {
			super(message);
			// With a null message, both builder fields stay null.
			if (message == null) {
				return;
			}
			this.code = message.code;
			this.title = message.title;
		}

		public MDoctorPage build() {
			return new MDoctorPage(this);
		}
	}
}
