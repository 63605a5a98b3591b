/*
 * Wire protobuf message for a photo record with three string fields: an id, a file id and a topic
 * id. It is built through the constructor or the nested Builder, compared field by field, and
 * hashed once into the inherited cache.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MPhoto extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_FILEID = "";
	public static final String DEFAULT_TOPICID = "";

	/**
	 * ID
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	/**
	 * 文件ID
	 */
	@ProtoField(tag = 2, type = STRING)
	public String fileId;

	/**
	 * 所属问题ID
	 */
	@ProtoField(tag = 3, type = STRING)
	public String topicId;

	/**
	 * Null arguments leave the matching field null, as none of the three fields has an
	 * initializer.
	 */
	public MPhoto(String id, String fileId, String topicId) {
		this.id = id == null ? this.id : id;
		this.fileId = fileId == null ? this.fileId : fileId;
		this.topicId = topicId == null ? this.topicId : topicId;
	}

	private MPhoto(Builder builder) {
		this(builder.id, builder.fileId, builder.topicId);
		setBuilder(builder);
	}

	public MPhoto() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MPhoto))
			return false;
		MPhoto o = (MPhoto) obj;
		return equals(id, o.id) && equals(fileId, o.fileId) && equals(topicId, o.topicId);
	}

	public int hashCode() {
		int result = hashCode;
		// Hashing folds id, fileId and topicId with multiplier 37: hashes 1, 2 and 3 give
		// (1*37+2)*37+3 = 1446, and a result of 0 is not cached.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (fileId != null ? fileId.hashCode() : 0);
			result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MPhoto> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String fileId;

		public String topicId;

		public Builder() {
		}

		public Builder(MPhoto message) {
			super(message);
			// Without a message the builder stays empty, and build() then yields all-null fields.
			if (message == null)
				return;
			this.id = message.id;
			this.fileId = message.fileId;
			this.topicId = message.topicId;
		}

		@Override
		public MPhoto build() {
			return new MPhoto(this);
		}
	}

}
