/*
 * Describes a user as six string fields and one int32 field (tags 1 to 7), with a Wire builder
 * that mirrors them. SSocialDateReply and SSocialDateVisit embed it as a nested message.
 * Construction always goes through the seven-argument constructor, whether it is called directly
 * or from Builder.build, which then passes the builder to the base class. Equality compares all
 * seven fields with the null-tolerant base helper. The hash folds the same fields in the same
 * order and is cached after the first nonzero result.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class SSocialDateUser extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_USERID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_AGE = "";
	public static final String DEFAULT_JOB = "";
	public static final String DEFAULT_SCOPE = "";

	@ProtoField(tag = 1, type = STRING)
	public String userId;

	@ProtoField(tag = 2, type = STRING)
	public String nickName;

	@ProtoField(tag = 3, type = STRING)
	public String headImg;

	/**
	 * Given a default here so that a message made with the no-argument constructor reports 0
	 * instead of null.
	 */
	@ProtoField(tag = 4, type = INT32)
	public Integer sex = DEFAULT_SEX;

	@ProtoField(tag = 5, type = STRING)
	public String age;

	@ProtoField(tag = 6, type = STRING)
	public String job;

	@ProtoField(tag = 7, type = STRING)
	public String scope;

	/**
	 * Only sex is normalised here: null becomes DEFAULT_SEX. The string fields start null, and a
	 * null argument keeps that null. For example, passing seven nulls gives six null strings and
	 * sex 0.
	 */
	public SSocialDateUser(String userId, String nickName, String headImg,
			Integer sex, String age, String job, String scope) {
		this.userId = userId == null ? this.userId : userId;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.sex = sex == null ? DEFAULT_SEX : sex;
		this.age = age == null ? this.age : age;
		this.job = job == null ? this.job : job;
		this.scope = scope == null ? this.scope : scope;
	}

	public SSocialDateUser() {
	}

	private SSocialDateUser(Builder builder) {
		this(builder.userId, builder.nickName, builder.headImg, builder.sex,
				builder.age, builder.job, builder.scope);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateUser> {

		private static final long serialVersionUID = 1L;

		public String userId;

		public String nickName;

		public String headImg;

		/**
		 * Left null when unset on the builder. build passes it through the constructor, which
		 * turns null into 0.
		 */
		public Integer sex;

		public String age;

		public String job;

		public String scope;

		public Builder() {
		}

		public Builder(SSocialDateUser message) {
			super(message);
			if (message == null) {
				return;
			}
			this.userId = message.userId;
			this.nickName = message.nickName;
			this.headImg = message.headImg;
			this.sex = message.sex;
			this.age = message.age;
			this.job = message.job;
			this.scope = message.scope;
		}

		@Override
		public SSocialDateUser build() {
			return new SSocialDateUser(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDateUser)) {
			return false;
		}
		SSocialDateUser oSSocialDateUser = (SSocialDateUser) obj;
		// Two messages are equal only if all seven fields match. A field that is null on both
		// sides counts as a match, but null on one side against "" on the other does not.
		return equals(this.userId, oSSocialDateUser.userId)
				&& equals(this.nickName, oSSocialDateUser.nickName)
				&& equals(this.headImg, oSSocialDateUser.headImg)
				&& equals(this.sex, oSSocialDateUser.sex)
				&& equals(this.age, oSSocialDateUser.age)
				&& equals(this.job, oSSocialDateUser.job)
				&& equals(this.scope, oSSocialDateUser.scope);
	}

	@Override
	public int hashCode() {
		// With seven terms, the running value is multiplied by 37 six times, so it can overflow
		// int and wrap. A result of exactly 0 is never cached and is rebuilt on every call.
		int result = hashCode;
		if (result == 0) {
			result = userId != null ? userId.hashCode() : 0;
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (age != null ? age.hashCode() : 0);
			result = result * 37 + (job != null ? job.hashCode() : 0);
			result = result * 37 + (scope != null ? scope.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
