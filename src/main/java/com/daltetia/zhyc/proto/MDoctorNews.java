/*
 * Holds one news item as a Wire protobuf message with seven tagged fields: five strings and two
 * int32 flags. A caller either fills a Builder and calls build, which passes through the private
 * builder constructor into the public all-fields constructor, or calls that constructor directly.
 * equals and hashCode compare and hash the same seven fields in tag order. hashCode stores its
 * result in the hashCode field inherited from Message.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDoctorNews extends Message {

	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_URL = "";

	/**
	 * Only the two Integer fields receive defaults through initializers. The String DEFAULT_
	 * constants are not assigned to any field here, so a string that is never set stays null.
	 */
	public static final Integer DEFAULT_ISLIKE = Integer.valueOf(0);
	public static final Integer DEFAULT_ISFAVORITE = Integer.valueOf(0);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String createTime;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String url;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer isLike = DEFAULT_ISLIKE;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer isFavorite = DEFAULT_ISFAVORITE;

	public MDoctorNews(String id, String title, String createTime, String img,
			String url, Integer isLike, Integer isFavorite) {
		// A null argument keeps the value the field already holds. That is null for the strings
		// and 0 for isLike and isFavorite, because field initializers run before this body. For
		// example, new MDoctorNews(null, "t", null, null, null, null, 1) yields title "t", isLike
		// 0 and isFavorite 1.
		this.id = ((id == null) ? this.id : id);
		this.title = ((title == null) ? this.title : title);
		this.createTime = ((createTime == null) ? this.createTime : createTime);
		this.img = ((img == null) ? this.img : img);
		this.url = ((url == null) ? this.url : url);
		this.isLike = ((isLike == null) ? this.isLike : isLike);
		this.isFavorite = ((isFavorite == null) ? this.isFavorite : isFavorite);
	}

	public MDoctorNews() {
	}

	private MDoctorNews(Builder builder) {
		this(builder.id, builder.title, builder.createTime, builder.img,
				builder.url, builder.isLike, builder.isFavorite);
		// Runs only after this(...) has set every field, then hands the builder to the Message
		// base.
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		boolean areEqual = true;
		if (obj != this) {
			if (!(obj instanceof MDoctorNews)) {
				areEqual = false;
				return areEqual;
			}
			MDoctorNews o = (MDoctorNews) obj;
			// Fields are compared in tag order with Message's two-argument equals, and the &&
			// chain stops at the first mismatch.
			if (!((equals(this.id, o.id))
					&& (equals(this.title, o.title))
					&& (equals(this.createTime, o.createTime))
					&& (equals(this.img, o.img))
					&& (equals(this.url, o.url))
					&& (equals(this.isLike, o.isLike))
					&& (equals(this.isFavorite, o.isFavorite))))
				areEqual = false;
		}
		return areEqual;
	}

	public int hashCode() {
		int result = this.hashCode;
		// Zero marks the cache as empty, so a hash that comes out as 0 is recomputed on every
		// call. Each field is folded in as result*37 plus its hash, and a null field counts as 0.
		if (result == 0) {

			if (this.id != null) {
				result = this.id.hashCode();
			} else
				result = 0;
			result = result * 37
					+ (this.title != null ? this.title.hashCode() : 0);
			result = result * 37
					+ (this.createTime != null ? this.createTime.hashCode() : 0);
			result = result * 37
					+ (this.img != null ? this.img.hashCode() : 0);
			result = result * 37
					+ (this.url != null ? this.url.hashCode() : 0);
			result = result * 37
					+ (this.isLike != null ? this.isLike.hashCode() : 0);
			result = result * 37
					+ (this.isFavorite != null ? this.isFavorite.hashCode() : 0);
			hashCode = result;
		}
		return result;

	}

	public static final class Builder extends Message.Builder<MDoctorNews> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String title;
		public String createTime;
		public String img;
		public String url;
		public Integer isLike;
		public Integer isFavorite;

		public Builder() {
		}

		public Builder(MDoctorNews message) {
			super(message);
			// A null message leaves every builder field null. build then yields null strings and 0
			// for both Integer fields.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.title = message.title;
			this.createTime = message.createTime;
			this.img = message.img;
			this.url = message.url;
			this.isLike = message.isLike;
			this.isFavorite = message.isFavorite;
		}

		public MDoctorNews build() {
			return new MDoctorNews(this);
		}
	}
}
