/*
 * Wire message describing one product with four string fields (id, name, img, price) under tags 1
 * to 4. Instances come from the four-argument constructor or from Builder.build(), which forwards
 * the builder's fields to it. equals and hashCode both read all four fields in tag order, and
 * Builder(message) copies them back for editing.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MShopProduct extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * None of these empty-string defaults is assigned to a field anywhere in this class.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PRICE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String price;

	/**
	 * These fields have no initializers, so a null argument leaves the field null and the DEFAULT_
	 * constants are not applied.
	 */
	public MShopProduct(String id, String name, String img, String price) {
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.img = img == null ? this.img : img;
		this.price = price == null ? this.price : price;
	}

	public MShopProduct() {
	}

	private MShopProduct(MShopProduct.Builder builder) {
		this(builder.id, builder.name, builder.img, builder.price);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MShopProduct))
			return false;
		MShopProduct o = (MShopProduct) other;
		return equals(id, o.id) && equals(name, o.name) && equals(img, o.img)
				&& equals(price, o.price);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Because 0 doubles as the not-computed marker, a product whose fields are all null hashes
		// to 0 and is recomputed on every call. Example: id "a" (hash 97) with the other fields
		// null gives 97*37*37*37 = 4913341.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MShopProduct> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String img;
		public String price;

		public Builder() {
		}

		/**
		 * The builder gets the same four string references, and a null message leaves every
		 * builder field null.
		 */
		public Builder(MShopProduct message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.name = message.name;
				this.img = message.img;
				this.price = message.price;
			}
		}

		@Override
		public MShopProduct build() {
			return new MShopProduct(this);
		}
	}

}
