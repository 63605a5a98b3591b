/*
 * Records one application as a message of four fields: an id, a creation date string, the applying
 * MUser and the MJob applied to. The last two are nested as whole messages. The Builder feeds the
 * same constructor, equals compares all four fields, and hashCode folds them with the cached
 * multiply-by-37 scheme. That fold pulls in the nested messages' own hash codes.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MJobApply extends Message {

	private static final long serialVersionUID = 1l;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CREATEDATE = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String createDate;

	/**
	 * No Datatype is given, so the field is encoded as an embedded message of its declared class.
	 */
	@ProtoField(tag = 3)
	public MUser user;

	@ProtoField(tag = 4)
	public MJob job;

	/**
	 * A null argument leaves its field null, since no field has an initializer and the string
	 * defaults are not applied here.
	 */
	public MJobApply(String id, String createDate, MUser user, MJob job) {
		this.id = (id == null ? this.id : id);
		this.createDate = (createDate == null ? this.createDate : createDate);
		this.user = (user == null ? this.user : user);
		this.job = (job == null ? this.job : job);
	}

	public MJobApply() {
	}

	private MJobApply(Builder builder) {
		this(builder.id, builder.createDate, builder.user, builder.job);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MJobApply)) {
			return false;
		}
		MJobApply o = (MJobApply) obj;
		return equals(id, o.id) && equals(createDate, o.createDate) && equals(user, o.user) && equals(job, o.job);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// With every field null the result is 0, which the cache treats as unset, so such a
		// message is rehashed on each call.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
			result = result * 37 + (user != null ? user.hashCode() : 0);
			result = result * 37 + (job != null ? job.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MJobApply> {

		private static final long serialVersionUID = 1l;

		public String id;

		public String createDate;

		public MUser user;

		public MJob job;

		public Builder() {
			super();
		}

		public Builder(MJobApply message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.createDate = message.createDate;
			this.user = message.user;
			this.job = message.job;
		}

		@Override
		public MJobApply build() {
			return new MJobApply(this);
		}
	}

}
