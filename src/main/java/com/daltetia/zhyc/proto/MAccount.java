/*
 * Wire protobuf message for an account, holding three string fields under tags 1 to 3. A
 * constructor and a Builder set them, and equals and hashCode compare by value over all three.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAccount extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VERIFY = "";
	public static final String DEFAULT_TOKEN = "";
	private static final long serialVersionUID = 1L;

	/**
	 * 用户登录帐号accountNo
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 登录验证密码accountVerify
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String verify;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String token;

	/**
	 * A null argument keeps the field's current value, which for these uninitialised strings is
	 * null.
	 */
	public MAccount(String id, String verify, String token) {
		this.id = (id == null) ? this.id : id;
		this.verify = (verify == null) ? this.verify : verify;
		this.token = (token == null) ? this.token : token;
	}

	public MAccount() {
	}

	/**
	 * Only build calls this. After the three fields are copied, it hands the builder to setBuilder
	 * from Message.
	 */
	private MAccount(Builder builder) {
		this(builder.id, builder.verify, builder.token);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MAccount))
			return false;
		MAccount other = (MAccount) o;
		return equals(id, other.id) && equals(verify, other.verify)
				&& equals(token, other.token);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field caches the result, with 0 meaning not yet computed. For id
		// "a" with the rest null, the value is 97 * 37 * 37 = 132793. If all fields are null the
		// result is 0, so it is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = (id != null) ? id.hashCode() : 0;
			result = result * 37 + ((verify != null) ? verify.hashCode() : 0);
			result = result * 37 + ((token != null) ? token.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MAccount> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String verify;
		public String token;

		public Builder() {
		}

		public Builder(MAccount message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.verify = message.verify;
				this.token = message.token;
			}
		}

		@Override
		public MAccount build() {
			return new MAccount(this);
		}
	}

}
