/*
 * Describes a relation to another user: an MUser message, a remark-name string, and three int32
 * flags. Per the field comments, the flags record whether the two are friends, whether this user
 * has blocked the other, and whether this user is on a block list. The three flags start at their
 * DEFAULT_ constants (0) and keep them when a constructor argument is null, while user and
 * remarkName stay null. Builder.build() passes the five fields to the public constructor and then
 * calls setBuilder, and equality and the cached hash cover all five in tag order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MFriend extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_REMARKNAME = "";
	public static final Integer DEFAULT_ISFRIEND = 0;
	public static final Integer DEFAULT_ISBLACK = 0;
	public static final Integer DEFAULT_INBLACK = 0;

	@ProtoField(tag = 1)
	public MUser user;

	@ProtoField(tag = 2, type = STRING)
	public String remarkName;

	/**
	 * 是否是好友
	 */
	@ProtoField(tag = 3, type = INT32)
	public Integer isFriend = DEFAULT_ISFRIEND;

	/**
	 * 自己是否把对方拉黑
	 */
	@ProtoField(tag = 4, type = INT32)
	public Integer isBlack = DEFAULT_ISBLACK;

	/**
	 * 自己是否在黑名单里
	 */
	@ProtoField(tag = 5, type = INT32)
	public Integer inBlack = DEFAULT_INBLACK;

	public MFriend(final MUser user, final String remarkName,
			final Integer isFriend, final Integer isBlack, final Integer inBlack) {
		this.user = user == null ? this.user : user;
		this.remarkName = remarkName == null ? this.remarkName : remarkName;
		// Example: new MFriend(null, "x", null, 1, null) gives isFriend 0, isBlack 1 and inBlack
		// 0, because a null argument keeps the initializer value.
		this.isFriend = isFriend == null ? this.isFriend : isFriend;
		this.isBlack = isBlack == null ? this.isBlack : isBlack;
		this.inBlack = inBlack == null ? this.inBlack : inBlack;
	}

	private MFriend(final Builder builder) {
		this(builder.user, builder.remarkName, builder.isFriend,
				builder.isBlack, builder.inBlack);
		setBuilder(builder);
	}

	public MFriend() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MFriend))
			return false;
		MFriend o2 = (MFriend) o;
		return equals(user, o2.user) && equals(remarkName, o2.remarkName)
				&& equals(isFriend, o2.isFriend) && equals(isBlack, o2.isBlack)
				&& equals(inBlack, o2.inBlack);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// For a message from new Builder().build(), every term is 0, because null fields and
			// Integer 0 both hash to 0. The hash is then 0, matching the not-computed marker, so
			// it is recomputed on every call.
			hashCode = (user != null ? user.hashCode() : 0) * 37
					+ (remarkName != null ? remarkName.hashCode() : 0);
			hashCode = hashCode * 37
					+ (isFriend != null ? isFriend.hashCode() : 0);
			hashCode = hashCode * 37
					+ (isBlack != null ? isBlack.hashCode() : 0);
			hashCode = hashCode * 37
					+ (inBlack != null ? inBlack.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MFriend> {

		private static final long serialVersionUID = 1L;

		public MUser user;

		public String remarkName;

		public Integer isFriend;

		public Integer isBlack;

		public Integer inBlack;

		public Builder() {
		}

		public Builder(final MFriend message) {
			super(message);
			if (message == null)
				return;
			// user is shared by reference with the source message. Flags left unset in a fresh
			// Builder stay null there and only become 0 once build() runs the constructor.
			this.user = message.user;
			this.remarkName = message.remarkName;
			this.isFriend = message.isFriend;
			this.isBlack = message.isBlack;
			this.inBlack = message.inBlack;
		}

		@Override
		public MFriend build() {
			return new MFriend(this);
		}
	}

}
