/*
 * Carries a category's id, title and icon as three optional string fields of a Wire message, with
 * a Builder whose build() goes through the public constructor. None of the fields has an
 * initializer, so null arguments leave them null. equals compares all three fields, and hashCode
 * caches their combined value.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Third-level goods category, shown as an icon with a title.
 */
public final class MCate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	/**
	 * These empty-string defaults are never assigned to the fields in this class.
	 */
	public static final String DEFAULT_ICON = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String icon;

	public MCate(String id, String title, String icon) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.icon = icon == null ? this.icon : icon;
	}

	private MCate(Builder builder) {
		this(builder.id, builder.title, builder.icon);
		setBuilder(builder);
	}

	public MCate() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MCate))
			return false;
		MCate o = (MCate) other;
		return equals(id, o.id) && equals(title, o.title) && equals(icon, o.icon);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: with id "a" and title and icon null, the result goes from 97 to 97*37 =
			// 3589, then to 3589*37 = 132793.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCate> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String icon;

		public Builder() {
		}

		public Builder(MCate message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.icon = message.icon;
		}

		@Override
		public MCate build() {
			return new MCate(this);
		}
	}
}
