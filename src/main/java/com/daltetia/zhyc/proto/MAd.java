/*
 * Wire protobuf message describing an ad: id, image, type, redirect type and redirect content
 * under tags 1 to 5. It is built directly or through Builder, and equals and hashCode cover every
 * field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAd extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final Integer DEFAULT_REDIRECTTYPE = 0;
	public static final String DEFAULT_REDIRECTCONTENT = "";
	private static final long serialVersionUID = 1L;

	/**
	 * 广告Id
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 广告图
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;

	/**
	 * 广告类型
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	/**
	 * 跳转类型
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer redirectType = DEFAULT_REDIRECTTYPE;

	/**
	 * 跳转内容
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String redirectContent;

	public MAd() {
	}

	/**
	 * Null arguments keep the field initialisers, so the two Integer fields stay at 0 and the
	 * strings stay null. For example, new MAd("x", null, null, null, null) yields id "x", type 0,
	 * redirectType 0 and img null.
	 */
	public MAd(String id, String img, Integer type, Integer redirectType,
			String redirectContent) {
		this.id = (id == null) ? this.id : id;
		this.img = (img == null) ? this.img : img;
		this.type = (type == null) ? this.type : type;
		this.redirectType = (redirectType == null) ? this.redirectType
				: redirectType;
		this.redirectContent = (redirectContent == null) ? this.redirectContent
				: redirectContent;
	}

	private MAd(Builder builder) {
		this(builder.id, builder.img, builder.type, builder.redirectType,
				builder.redirectContent);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MAd))
			return false;
		MAd other = (MAd) o;
		// Fields are compared in declaration order, and the first mismatch ends the check through
		// the short-circuit &&.
		return equals(id, other.id) && equals(img, other.img)
				&& equals(type, other.type)
				&& equals(redirectType, other.redirectType)
				&& equals(redirectContent, other.redirectContent);
	}

	@Override
	public int hashCode() {
		// Each field's hash is folded in as result * 37 + hash, with null counting as 0. The total
		// is cached in the inherited hashCode field unless it comes out 0.
		int result = hashCode;
		if (result == 0) {
			result = (id != null) ? id.hashCode() : 0;
			result = result * 37 + ((img != null) ? img.hashCode() : 0);
			result = result * 37 + ((type != null) ? type.hashCode() : 0);
			result = result * 37
					+ ((redirectType != null) ? redirectType.hashCode() : 0);
			result = result * 37
					+ ((redirectContent != null) ? redirectContent.hashCode()
							: 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MAd> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String img;
		public Integer type;
		public Integer redirectType;
		public String redirectContent;

		public Builder() {
		}

		/**
		 * A null message leaves every Builder field null, so build then gives type and
		 * redirectType 0 through the constructor's null rule.
		 */
		public Builder(MAd message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.img = message.img;
				this.type = message.type;
				this.redirectType = message.redirectType;
				this.redirectContent = message.redirectContent;
			}
		}

		@Override
		public MAd build() {
			return new MAd(this);
		}
	}

}
