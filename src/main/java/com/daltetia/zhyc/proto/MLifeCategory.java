/*
 * Describes a category node that can nest. Besides the id, name, int32 type and img fields, it
 * holds a repeated field of child MLifeCategory messages, forming a tree. Construction works as in
 * the other messages, with the Builder feeding the public constructor. equals and hashCode recurse
 * into the children through the list's own equals and hashCode, so their cost grows with the size
 * of the subtree.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MLifeCategory extends Message {

	private static final long serialVersionUID = 1l;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_IMG = "";
	public static final List<MLifeCategory> DEFAULT_SONS = immutableCopyOf(null);

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = INT32)
	public Integer type = DEFAULT_TYPE;

	@ProtoField(tag = 4, type = STRING)
	public String img;

	/**
	 * A self-referencing repeated field in which each child may hold its own sons; a node whose
	 * list is empty has no children.
	 */
	@ProtoField(tag = 5, label = REPEATED, messageType = MLifeCategory.class)
	public List<MLifeCategory> sons = immutableCopyOf(null);

	public MLifeCategory() {

	}

	public MLifeCategory(String id, String name, Integer type, String img, List<MLifeCategory> sons) {
		this.id = (id == null ? this.id : id);
		this.name = (name == null ? this.name : name);
		// A null type becomes DEFAULT_TYPE (0), while null strings stay null.
		this.type = (type == null ? DEFAULT_TYPE : type);
		this.img = (img == null ? this.img : img);
		// Unlike the other fields, sons has no null check and always goes through immutableCopyOf,
		// so the field initializer's value is replaced even when no list is given.
		this.sons = immutableCopyOf(sons);
	}

	private MLifeCategory(Builder builder) {
		this(builder.id, builder.name, builder.type, builder.img, builder.sons);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MLifeCategory)) {
			return false;
		}
		MLifeCategory o = (MLifeCategory) obj;
		return equals(id, o.id) && equals(name, o.name) && equals(type, o.type) && equals(img, o.img) && equals(sons, o.sons);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			// A null sons list contributes 1 rather than 0, which matches an empty list's hash. A
			// node built with all null arguments has type 0 and no children, so the fold is 0 at
			// every step until sons adds 1, giving a hash of 1.
			result = result * 37 + (sons != null ? sons.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MLifeCategory> {

		private static final long serialVersionUID = 1l;

		public String id;

		public String name;

		public Integer type;

		public String img;

		public List<MLifeCategory> sons;

		public Builder() {
			super();
		}

		public Builder(MLifeCategory message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.name = message.name;
			this.type = message.type;
			this.img = message.img;
			// Children are taken through copyOf, while the other fields are copied by reference.
			this.sons = copyOf(message.sons);
		}

		@Override
		public MLifeCategory build() {
			return new MLifeCategory(this);
		}
	}

}
