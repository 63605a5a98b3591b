/*
 * Describes one focus entry: a string id, an image string, an int32 redirect type and a
 * redirect-content string under tags 1 to 4. redirectType is the only field with an initializer,
 * DEFAULT_REDIRECTTYPE (0). Because the constructor keeps the current value on a null argument,
 * redirectType is 0 whenever its argument is null. Builder.build() passes its four fields to the
 * public constructor and then calls setBuilder, and equals and hashCode walk the four fields in
 * tag order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MFocus extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_REDIRECTTYPE = 0;
	public static final String DEFAULT_REDIRECTCONTENT = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String img;

	/**
	 * 跳转类型
	 */
	@ProtoField(tag = 3, type = INT32)
	public Integer redirectType = DEFAULT_REDIRECTTYPE;

	/**
	 * 跳转内容
	 */
	@ProtoField(tag = 4, type = STRING)
	public String redirectContent;

	public MFocus(final String id, final String img,
			final Integer redirectType, final String redirectContent) {
		this.id = id == null ? this.id : id;
		this.img = img == null ? this.img : img;
		// Field initializers run before this body, so a null redirectType keeps 0. Example: new
		// Builder().build() yields id, img and redirectContent null, with redirectType 0.
		this.redirectType = redirectType == null ? this.redirectType
				: redirectType;
		this.redirectContent = redirectContent == null ? this.redirectContent
				: redirectContent;
	}

	private MFocus(final Builder builder) {
		this(builder.id, builder.img, builder.redirectType,
				builder.redirectContent);
		setBuilder(builder);
	}

	public MFocus() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MFocus))
			return false;
		MFocus o2 = (MFocus) o;
		return equals(id, o2.id) && equals(img, o2.img)
				&& equals(redirectType, o2.redirectType)
				&& equals(redirectContent, o2.redirectContent);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Fields fold in tag order, each step multiplying by 37. For the all-default message
			// above the result is ((0 * 37 + 0) * 37 + 0) * 37 + 0 = 0. Since 0 is also the
			// not-yet-computed marker, that hash is recomputed on every call.
			hashCode = (id != null ? id.hashCode() : 0) * 37
					+ (img != null ? img.hashCode() : 0);
			hashCode = hashCode * 37
					+ (redirectType != null ? redirectType.hashCode() : 0);
			hashCode = hashCode * 37
					+ (redirectContent != null ? redirectContent.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MFocus> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String img;

		public Integer redirectType;

		public String redirectContent;

		public Builder() {
		}

		public Builder(final MFocus message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.img = message.img;
			// The Builder's own redirectType starts null, not 0; the default is applied only when
			// build() reaches the message constructor.
			this.redirectType = message.redirectType;
			this.redirectContent = message.redirectContent;
		}

		@Override
		public MFocus build() {
			return new MFocus(this);
		}
	}

}
