/*
 * Holds one reply as eight string fields under protobuf tags 1 to 8, which the Wire library
 * encodes through the ProtoField annotations. Builder.build passes every builder field to the
 * eight-argument constructor and then hands the builder to the Message base. equals and hashCode
 * both walk the same eight fields in tag order, and hashCode caches its result in the field
 * inherited from Message.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SReply extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * The DEFAULT_ constants here are never assigned to the fields, so a reply whose id was never
	 * set holds null, not the empty string.
	 */
	public static final String DEFAULT_ID = "";

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String content;

	public static final String DEFAULT_CONTENT = "";

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String userId;

	public static final String DEFAULT_USERID = "";

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String nickName;

	public static final String DEFAULT_NICKNAME = "";

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String targetId;

	public static final String DEFAULT_TARGETID = "";

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String targetName;

	public static final String DEFAULT_TARGETNAME = "";

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String time;

	public static final String DEFAULT_TIME = "";

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String headImg;

	public static final String DEFAULT_HEADIMG = "";

	public SReply(String id, String content, String userId, String nickName, String targetId, String targetName,
			String time, String headImg) {
		// A null argument keeps the field's current value, which is null for these uninitialized
		// strings, so passing null and leaving a field out give the same result.
		this.id = (id == null ? this.id : id);
		this.content = (content == null ? this.content : content);
		this.userId = (userId == null ? this.userId : userId);
		this.nickName = (nickName == null ? this.nickName : nickName);
		this.targetId = (targetId == null ? this.targetId : targetId);
		this.targetName = (targetName == null ? this.targetName : targetName);
		this.time = (time == null ? this.time : time);
		this.headImg = (headImg == null ? this.headImg : headImg);
	}

	public SReply() {
	}

	private SReply(Builder builder) {
		this(builder.id, builder.content, builder.userId, builder.nickName, builder.targetId, builder.targetName,
				builder.time, builder.headImg);
		// The field values come only from the constructor call above; this step passes the builder
		// to the Message base so it can take whatever state it keeps from it.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SReply)) {
			return false;
		}
		SReply o = (SReply) obj;
		// The Message helper accepts nulls, so two replies that both have a null content still
		// compare equal on that field.
		return (equals(id, o.id) && equals(content, o.content) && equals(userId, o.userId) && equals(nickName,
				o.nickName) && equals(targetId, o.targetId) && equals(targetName, o.targetName) && equals(time, o.time) && equals(
				headImg, o.headImg));
	}

	@Override
	public int hashCode() {
		// Zero means no hash is cached yet. A reply with every field null also hashes to 0, so its
		// hash is recomputed on each call. Example: with only headImg = "a", every earlier null
		// adds 0 before each multiply by 37, so the hash is 97.
		int result = hashCode;
		return (result != 0 ? result : (hashCode = (((((((id != null ? id.hashCode() : 0) * 37 + (content != null ? content
				.hashCode() : 0)) * 37 + (userId != null ? userId.hashCode() : 0)) * 37 + (nickName != null ? nickName
				.hashCode() : 0)) * 37 + (targetId != null ? targetId.hashCode() : 0)) * 37 + (targetName != null ? targetName
				.hashCode() : 0)) * 37 + (time != null ? time.hashCode() : 0)) * 37 + (headImg != null ? headImg
				.hashCode() : 0)));
	}

	public static final class Builder extends Message.Builder<SReply> {

		private static final long serialVersionUID = 1L;

		public Builder(SReply message) {
			super(message);
			// A null message gives an empty builder with every field null.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.content = message.content;
			this.userId = message.userId;
			this.nickName = message.nickName;
			this.targetId = message.targetId;
			this.targetName = message.targetName;
			this.time = message.time;
			this.headImg = message.headImg;
		}

		public Builder() {
			super();
		}

		@Override
		public SReply build() {
			return new SReply(this);
		}

		public String id;
		public String content;
		public String userId;
		public String nickName;
		public String targetId;
		public String targetName;
		public String time;
		public String headImg;
	}
}
