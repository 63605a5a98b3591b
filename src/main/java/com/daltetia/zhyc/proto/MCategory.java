/*
 * Models a category node, holding an id, a title and a repeated list of MCate children, as a Wire
 * message plus a Builder. The sons field starts from immutableCopyOf(null) and keeps that value
 * after the no-argument constructor. The argument constructor always replaces sons with
 * immutableCopyOf of whatever is passed. equals and the cached hashCode cover id, title and sons.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Goods category of the first or second level; sons holds its third-level categories.
 */
public final class MCategory extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final List<MCate> DEFAULT_SONS = immutableCopyOf(null);

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, label = REPEATED, messageType = MCate.class)
	public List<MCate> sons = immutableCopyOf(null);

	public MCategory(String id, String title, List<MCate> sons) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		// sons is reassigned even for a null argument, which overrides the initializer.
		this.sons = immutableCopyOf(sons);
	}

	private MCategory(Builder builder) {
		this(builder.id, builder.title, builder.sons);
		setBuilder(builder);
	}

	/**
	 * This leaves sons as the initializer set it. MCartToOrder differs here: its no-argument
	 * constructor installs an ArrayList.
	 */
	public MCategory() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MCategory))
			return false;
		MCategory o = (MCategory) other;
		return equals(id, o.id) && equals(title, o.title) && equals(sons, o.sons);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			// A null sons and an empty sons both contribute 1.
			result = result * 37 + (sons != null ? sons.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCategory> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public List<MCate> sons;

		public Builder() {
		}

		public Builder(MCategory message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			// sons passes through copyOf, while id and title are assigned directly.
			this.sons = copyOf(message.sons);
		}

		@Override
		public MCategory build() {
			return new MCategory(this);
		}
	}
}
