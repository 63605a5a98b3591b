/*
 * Describes one friend application: a user id, nickname, head image, sign and info strings under
 * tags 1 to 5, plus an int32 state under tag 6. Only state has an initializer (DEFAULT_STATE, 0).
 * The five string fields have DEFAULT_ constants that no code here assigns, so they stay null
 * unless a value is given. Builder.build() passes all six fields to the public constructor and
 * then calls setBuilder, and equals and hashCode cover all six in tag order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MFriendApply extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_USERID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_SIGN = "";
	public static final String DEFAULT_INFO = "";
	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = STRING)
	public String userId;

	@ProtoField(tag = 2, type = STRING)
	public String nickName;

	@ProtoField(tag = 3, type = STRING)
	public String headImg;

	@ProtoField(tag = 4, type = STRING)
	public String sign;

	@ProtoField(tag = 5, type = STRING)
	public String info;

	/**
	 * 状态
	 */
	@ProtoField(tag = 6, type = INT32)
	public Integer state = DEFAULT_STATE;

	public MFriendApply(final String userId, final String nickName,
			final String headImg, final String sign, final String info,
			final Integer state) {
		this.userId = userId == null ? this.userId : userId;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.sign = sign == null ? this.sign : sign;
		this.info = info == null ? this.info : info;
		// No range check is made on state: any non-null Integer is stored as given, and null keeps
		// 0.
		this.state = state == null ? this.state : state;
	}

	private MFriendApply(final Builder builder) {
		this(builder.userId, builder.nickName, builder.headImg, builder.sign,
				builder.info, builder.state);
		setBuilder(builder);
	}

	public MFriendApply() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MFriendApply))
			return false;
		MFriendApply o2 = (MFriendApply) o;
		return equals(userId, o2.userId) && equals(nickName, o2.nickName)
				&& equals(headImg, o2.headImg) && equals(sign, o2.sign)
				&& equals(info, o2.info) && equals(state, o2.state);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Six fields fold with multiplier 37 in tag order, and int overflow wraps silently.
			// Example: with only state set to 1, the first five terms are 0 and the last step
			// gives 0 * 37 + 1 = 1.
			hashCode = (userId != null ? userId.hashCode() : 0) * 37
					+ (nickName != null ? nickName.hashCode() : 0);
			hashCode = hashCode * 37
					+ (headImg != null ? headImg.hashCode() : 0);
			hashCode = hashCode * 37 + (sign != null ? sign.hashCode() : 0);
			hashCode = hashCode * 37 + (info != null ? info.hashCode() : 0);
			hashCode = hashCode * 37 + (state != null ? state.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MFriendApply> {

		private static final long serialVersionUID = 1L;

		public String userId;

		public String nickName;

		public String headImg;

		public String sign;

		public String info;

		public Integer state;

		public Builder() {
		}

		public Builder(final MFriendApply message) {
			super(message);
			if (message == null)
				return;
			// Building from this copy without changes gives back the same field values, except
			// that a null state in the source would come back as 0.
			this.userId = message.userId;
			this.nickName = message.nickName;
			this.headImg = message.headImg;
			this.sign = message.sign;
			this.info = message.info;
			this.state = message.state;
		}

		@Override
		public MFriendApply build() {
			return new MFriendApply(this);
		}
	}

}
