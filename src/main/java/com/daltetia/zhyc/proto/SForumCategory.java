/*
 * Describes one forum category as a Wire protobuf message: code, title, logo and subtitle strings
 * plus an Integer topic count and heat. Values flow from the Builder's public fields through
 * build() into the all-argument constructor, then into setBuilder. equals and the cached hashCode
 * cover all six fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SForumCategory extends Message {
	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_SUBTITLE = "";
	public static final String DEFAULT_TITLE = "";

	public static final Integer DEFAULT_TOPICCNT = 0;

	public static final Integer DEFAULT_HEAT = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String logo;

	/**
	 * 话题数量
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer topicCnt = DEFAULT_TOPICCNT;

	/**
	 * 热度
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer heat = DEFAULT_HEAT;

	/**
	 * 二级标题
	 */
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String subtitle;

	/**
	 * Only topicCnt and heat have initializers, so a null for either keeps 0, while a null String
	 * argument leaves its field null.
	 */
	public SForumCategory(String code, String title, String logo, Integer topicCnt, Integer heat, String subtitle) {
		this.code = code == null ? this.code : code;
		this.title = title == null ? this.title : title;
		this.logo = logo == null ? this.logo : logo;
		this.topicCnt = topicCnt == null ? this.topicCnt : topicCnt;
		this.heat = heat == null ? this.heat : heat;
		this.subtitle = subtitle == null ? this.subtitle : subtitle;
	}

	private SForumCategory(Builder builder) {
		this(builder.code, builder.title, builder.logo, builder.topicCnt, builder.heat, builder.subtitle);
		setBuilder(builder);
	}

	public SForumCategory() {
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof SForumCategory)) {
			return false;
		}
		final SForumCategory o = (SForumCategory) other;
		// All six fields must match under the inherited equals helper; the first difference ends
		// the check.
		return equals(code, o.code) && equals(title, o.title) && equals(logo, o.logo) && equals(topicCnt, o.topicCnt)
				&& equals(heat, o.heat) && equals(subtitle, o.subtitle);
	}

	@Override
	public int hashCode() {
		// 0 means not cached. Example: with only heat 5 set, the steps give 0, 0, 0, 0, 5 and then
		// 5 * 37 = 185, which is stored.
		int result = hashCode;
		if (result == 0) {
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (topicCnt != null ? topicCnt.hashCode() : 0);
			result = result * 37 + (heat != null ? heat.hashCode() : 0);
			result = result * 37 + (subtitle != null ? subtitle.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Builder fields start null, so build() on an untouched builder yields topicCnt and heat of 0
	 * through the constructor's null handling.
	 */
	public static final class Builder extends Message.Builder<SForumCategory> {
		private static final long serialVersionUID = 1L;

		public String code;

		public String title;

		public String logo;

		public Integer topicCnt;

		public Integer heat;

		public String subtitle;

		public Builder() {
		}

		/**
		 * Copies the six fields from an existing message; for a null message it returns early with
		 * all fields null.
		 */
		public Builder(final SForumCategory message) {
			super(message);
			if (message == null) {
				return;
			}
			code = message.code;
			title = message.title;
			logo = message.logo;
			topicCnt = message.topicCnt;
			heat = message.heat;
			subtitle = message.subtitle;
		}

		@Override
		public SForumCategory build() {
			return new SForumCategory(this);
		}
	}
}
