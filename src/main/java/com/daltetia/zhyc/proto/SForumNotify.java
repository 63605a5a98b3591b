/*
 * Carries one forum notice as a fourteen-field Wire message made of twelve strings and the two
 * integers type and redirectType. The Builder mirrors every field one to one, and build() passes
 * them through the public constructor, where a null argument keeps the field's prior value. Only
 * type and redirectType have initializers, so they fall back to 0 while every string stays null.
 * equals compares all fields, and hashCode folds them in declaration order and caches the result.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * One forum notice or reply of mine. type 1-8 tells the kind of notice; redirectType 1 opens
 * the topic redirectId, 2 the reply redirectId of topic topicId. imgs and topicImgs are comma lists.
 */
public final class SForumNotify extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_USERID = "";
	public static final String DEFAULT_TARGETID = "";
	public static final String DEFAULT_TARGETNICKNAME = "";
	public static final String DEFAULT_CONTENT = "";
	public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_TOPICIMGS = "";
	public static final String DEFAULT_TOPICTITLE = "";
	public static final Integer DEFAULT_REDIRECTTYPE = Integer.valueOf(0);
	public static final String DEFAULT_REDIRECTID = "";
	/**
	 * Only DEFAULT_TYPE and DEFAULT_REDIRECTTYPE are used as initializers. The twelve String
	 * defaults are not assigned anywhere in this class.
	 */
	public static final String DEFAULT_TOPICID = "";

	@ProtoField(tag = 1, type = STRING)
	public String nickName;

	@ProtoField(tag = 2, type = STRING)
	public String userId;

	@ProtoField(tag = 3, type = STRING)
	public String targetId;

	@ProtoField(tag = 4, type = STRING)
	public String targetNickName;

	@ProtoField(tag = 5, type = STRING)
	public String content;

	/**
	 * An unset type reads as 0, which lies outside the documented 1-8 range.
	 */
	@ProtoField(tag = 6, type = INT32)
	public Integer type = DEFAULT_TYPE;

	@ProtoField(tag = 7, type = STRING)
	public String headImg;

	@ProtoField(tag = 8, type = STRING)
	public String time;

	@ProtoField(tag = 9, type = STRING)
	public String imgs;

	@ProtoField(tag = 10, type = STRING)
	public String topicImgs;

	@ProtoField(tag = 11, type = STRING)
	public String topicTitle;

	/**
	 * An unset redirectType is 0, which is neither 1 nor 2.
	 */
	@ProtoField(tag = 12, type = INT32)
	public Integer redirectType = DEFAULT_REDIRECTTYPE;

	@ProtoField(tag = 13, type = STRING)
	public String redirectId;

	@ProtoField(tag = 14, type = STRING)
	public String topicId;

	public SForumNotify(String nickName, String userId, String targetId, String targetNickName,
			String content, Integer type, String headImg, String time, String imgs,
			String topicImgs, String topicTitle, Integer redirectType, String redirectId,
			String topicId) {
		this.nickName = nickName == null ? this.nickName : nickName;
		this.userId = userId == null ? this.userId : userId;
		this.targetId = targetId == null ? this.targetId : targetId;
		this.targetNickName = targetNickName == null ? this.targetNickName : targetNickName;
		this.content = content == null ? this.content : content;
		// A null type keeps DEFAULT_TYPE. So passing null for all fourteen arguments yields type
		// 0, redirectType 0 and every string null.
		this.type = type == null ? this.type : type;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.time = time == null ? this.time : time;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.topicImgs = topicImgs == null ? this.topicImgs : topicImgs;
		this.topicTitle = topicTitle == null ? this.topicTitle : topicTitle;
		this.redirectType = redirectType == null ? this.redirectType : redirectType;
		this.redirectId = redirectId == null ? this.redirectId : redirectId;
		this.topicId = topicId == null ? this.topicId : topicId;
	}

	private SForumNotify(Builder builder) {
		this(builder.nickName, builder.userId, builder.targetId, builder.targetNickName,
				builder.content, builder.type, builder.headImg, builder.time, builder.imgs,
				builder.topicImgs, builder.topicTitle, builder.redirectType, builder.redirectId,
				builder.topicId);
		setBuilder(builder);
	}

	public SForumNotify() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SForumNotify))
			return false;
		SForumNotify o = (SForumNotify) other;
		// Because of the && chain, the comparison stops at the first differing field in
		// declaration order.
		return equals(nickName, o.nickName) && equals(userId, o.userId)
				&& equals(targetId, o.targetId) && equals(targetNickName, o.targetNickName)
				&& equals(content, o.content) && equals(type, o.type) && equals(headImg, o.headImg)
				&& equals(time, o.time) && equals(imgs, o.imgs) && equals(topicImgs, o.topicImgs)
				&& equals(topicTitle, o.topicTitle) && equals(redirectType, o.redirectType)
				&& equals(redirectId, o.redirectId) && equals(topicId, o.topicId);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Fourteen terms are folded with multiplier 37, and int overflow wraps silently.
			// Reordering the terms therefore changes the hash of almost every message.
			result = nickName != null ? nickName.hashCode() : 0;
			result = result * 37 + (userId != null ? userId.hashCode() : 0);
			result = result * 37 + (targetId != null ? targetId.hashCode() : 0);
			result = result * 37 + (targetNickName != null ? targetNickName.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (topicImgs != null ? topicImgs.hashCode() : 0);
			result = result * 37 + (topicTitle != null ? topicTitle.hashCode() : 0);
			result = result * 37 + (redirectType != null ? redirectType.hashCode() : 0);
			result = result * 37 + (redirectId != null ? redirectId.hashCode() : 0);
			result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
			// The result is cached only when it is nonzero. A no-argument instance has null
			// strings and both integers 0, so every term adds 0; its result is 0 and is recomputed
			// on each call.
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SForumNotify> {

		private static final long serialVersionUID = 1L;

		public String nickName;
		public String userId;
		public String targetId;
		public String targetNickName;
		public String content;
		public Integer type;
		public String headImg;
		public String time;
		public String imgs;
		public String topicImgs;
		public String topicTitle;
		public Integer redirectType;
		public String redirectId;
		public String topicId;

		public Builder() {
		}

		public Builder(SForumNotify message) {
			super(message);
			// A null source message leaves all fourteen builder fields null.
			if (message == null)
				return;
			this.nickName = message.nickName;
			this.userId = message.userId;
			this.targetId = message.targetId;
			this.targetNickName = message.targetNickName;
			this.content = message.content;
			this.type = message.type;
			this.headImg = message.headImg;
			this.time = message.time;
			this.imgs = message.imgs;
			this.topicImgs = message.topicImgs;
			this.topicTitle = message.topicTitle;
			this.redirectType = message.redirectType;
			this.redirectId = message.redirectId;
			// None of the fields is a list, so copyOf is not needed; each value is assigned
			// directly.
			this.topicId = message.topicId;
		}

		@Override
		public SForumNotify build() {
			// Null builder fields become null strings in the message, and 0 for type and
			// redirectType.
			return new SForumNotify(this);
		}
	}
}
