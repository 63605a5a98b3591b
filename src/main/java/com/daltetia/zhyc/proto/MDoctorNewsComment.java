/*
 * Carries one comment on a news item as a Wire protobuf message of six string fields. Values
 * arrive either through a Builder, whose build passes through the private constructor to the
 * public all-fields constructor, or through that constructor directly. equals and hashCode both
 * walk the six fields in tag order, and hashCode caches its result in the field inherited from
 * Message.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDoctorNewsComment extends Message {

	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_USERID = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String userId;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String headImg;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String nickName;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String createTime;

	public MDoctorNewsComment(String id, String userId, String headImg,
			String nickName, String content, String createTime) {
		// No field here has an initializer, so a null argument leaves that field null and any of
		// the six can end up unset. The DEFAULT_ constants are not applied by this constructor.
		this.id = ((id == null) ? this.id : id);
		this.userId = ((userId == null) ? this.userId : userId);
		this.headImg = ((headImg == null) ? this.headImg : headImg);
		this.nickName = ((nickName == null) ? this.nickName : nickName);
		this.content = ((content == null) ? this.content : content);
		this.createTime = ((createTime == null) ? this.createTime : createTime);
	}

	public MDoctorNewsComment() {
	}

	private MDoctorNewsComment(Builder builder) {
		this(builder.id, builder.userId, builder.headImg, builder.nickName,
				builder.content, builder.createTime);
		// setBuilder has to follow this(...), because Java requires that call as the first
		// statement. By the time it runs, all six fields are set.
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		boolean areEqual = true;
		if (obj != this) {
			if (!(obj instanceof MDoctorNewsComment)) {
				areEqual = false;
				return areEqual;
			}
			MDoctorNewsComment o = (MDoctorNewsComment) obj;
			// Each field is compared through Message's equals helper, and comparison stops at the
			// first field that differs.
			if (!((equals(this.id, o.id))
					&& (equals(this.userId, o.userId))
					&& (equals(this.headImg, o.headImg))
					&& (equals(this.nickName, o.nickName))
					&& (equals(this.content, o.content))
					&& (equals(this.createTime, o.createTime))))
				areEqual = false;
		}
		return areEqual;
	}

	public int hashCode() {
		int result = this.hashCode;
		// Computed only while the cached value is 0. Example: with id "a" and userId "b" and the
		// rest null, the hash is 97*37+98 = 3687. It is then multiplied by 37 once for each of the
		// four remaining null fields, wrapping on int overflow.
		if (result == 0) {

			if (this.id != null) {
				result = this.id.hashCode();
			} else
				result = 0;
			result = result * 37
					+ (this.userId != null ? this.userId.hashCode() : 0);
			result = result * 37
					+ (this.headImg != null ? this.headImg.hashCode() : 0);
			result = result * 37
					+ (this.nickName != null ? this.nickName.hashCode() : 0);
			result = result * 37
					+ (this.content != null ? this.content.hashCode() : 0);
			result = result * 37
					+ (this.createTime != null ? this.createTime.hashCode() : 0);
			hashCode = result;
		}
		return result;

	}

	public static final class Builder extends Message.Builder<MDoctorNewsComment> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String userId;
		public String headImg;
		public String nickName;
		public String content;
		public String createTime;

		public Builder() {
		}

		public Builder(MDoctorNewsComment message) {
			super(message);
			// A null message gives a builder with all fields null, and build then produces a
			// comment whose six fields are all null.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.userId = message.userId;
			this.headImg = message.headImg;
			this.nickName = message.nickName;
			this.content = message.content;
			this.createTime = message.createTime;
		}

		public MDoctorNewsComment build() {
			return new MDoctorNewsComment(this);
		}
	}
}
