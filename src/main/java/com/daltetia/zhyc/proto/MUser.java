/*
 * Describes one user profile as a Wire protobuf message of 21 tagged fields: strings for identity
 * and profile text, Integer codes and counters, and a repeated list of MPhoto messages under tag
 * 20. The nested Builder collects values in plain public fields, and build() passes them through
 * the all-argument constructor. That constructor keeps field defaults for null arguments and runs
 * the photo list through immutableCopyOf. equals and the cached hashCode cover all 21 fields, so
 * two users match only when every field, the photo list included, matches.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MUser extends Message {
	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_AGE = "";
	public static final String DEFAULT_AREA = "";
	public static final String DEFAULT_COMPANYID = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_INSTRUCTION = "";
	public static final String DEFAULT_JOB = "";
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_SCOPE = "";
	public static final String DEFAULT_SIGN = "";

	/**
	 * The Integer defaults are assigned in the field declarations below, so they are what a null
	 * constructor argument leaves in place.
	 */
	public static final Integer DEFAULT_SEX = 0;

	public static final Integer DEFAULT_VIP = 0;

	public static final Integer DEFAULT_CREDIT = 0;

	public static final Integer DEFAULT_ISSIGN = 0;

	public static final Integer DEFAULT_CREDITCNT = 0;

	public static final Integer DEFAULT_SIGNCOUNT = 0;

	public static final Integer DEFAULT_IDENTITY = 0;

	/**
	 * Built with the same immutableCopyOf(null) call as the photos field initializer, so it equals
	 * the value a message gets when no photo list is supplied.
	 */
	public static final List<MPhoto> DEFAULT_PHOTOS = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String nickName;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String headImg;

	/**
	 * 性别
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer sex = DEFAULT_SEX;

	/**
	 * vip
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer vip = DEFAULT_VIP;

	/**
	 * 信用级别
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer credit = DEFAULT_CREDIT;

	/**
	 * 余额
	 */
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String money;

	/**
	 * 是否已签约
	 */
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer isSign = DEFAULT_ISSIGN;

	/**
	 * 信用级别的记录次数
	 */
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer creditCnt = DEFAULT_CREDITCNT;

	/**
	 * 年龄
	 */
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String age;

	/**
	 * 手机号码
	 */
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String phone;

	/**
	 * 个性签名
	 */
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String sign;

	/**
	 * 擅长领域
	 */
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String scope;

	/**
	 * 职业
	 */
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String job;

	/**
	 * 个人介绍
	 */
	@ProtoField(tag = 15, type = Datatype.STRING)
	public String instruction;

	/**
	 * 所在地区
	 */
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String area;

	@ProtoField(tag = 17, type = Datatype.INT32)
	public Integer signCount = DEFAULT_SIGNCOUNT;

	/**
	 * 头图地址
	 */
	@ProtoField(tag = 18, type = Datatype.STRING)
	public String imgs;

	/**
	 * 身份
	 */
	@ProtoField(tag = 19, type = Datatype.INT32)
	public Integer identity = DEFAULT_IDENTITY;

	/**
	 * Tag 20 is repeated and holds nested MPhoto messages; the declaration starts it at
	 * immutableCopyOf(null) rather than null.
	 */
	@ProtoField(tag = 20, label = Label.REPEATED, messageType = MPhoto.class)
	public List<MPhoto> photos = immutableCopyOf(null);

	/**
	 * 公司id
	 */
	@ProtoField(tag = 21, type = Datatype.STRING)
	public String companyId;

	/**
	 * Field initializers run before this body, so a null Integer argument keeps 0 from its
	 * DEFAULT_ constant, while a null String argument leaves the field null. Example: a call with
	 * sex null and vip 2 yields sex 0 and vip 2.
	 */
	public MUser(String id, String nickName, String headImg, Integer sex, Integer vip, Integer credit, String money,
			Integer isSign, Integer creditCnt, String age, String phone, String sign, String scope, String job,
			String instruction, String area, Integer signCount, String imgs, Integer identity, List<MPhoto> photos,
			String companyId) {
		this.id = id == null ? this.id : id;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.sex = sex == null ? this.sex : sex;
		this.vip = vip == null ? this.vip : vip;
		this.credit = credit == null ? this.credit : credit;
		this.money = money == null ? this.money : money;
		this.isSign = isSign == null ? this.isSign : isSign;
		this.creditCnt = creditCnt == null ? this.creditCnt : creditCnt;
		this.age = age == null ? this.age : age;
		this.phone = phone == null ? this.phone : phone;
		this.sign = sign == null ? this.sign : sign;
		this.scope = scope == null ? this.scope : scope;
		this.job = job == null ? this.job : job;
		this.instruction = instruction == null ? this.instruction : instruction;
		this.area = area == null ? this.area : area;
		this.signCount = signCount == null ? this.signCount : signCount;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.identity = identity == null ? this.identity : identity;
		// Unlike the other fields, photos has no null check and is always replaced by
		// immutableCopyOf of the argument, null included.
		this.photos = immutableCopyOf(photos);
		this.companyId = companyId == null ? this.companyId : companyId;
	}

	private MUser(Builder builder) {
		this(builder.id, builder.nickName, builder.headImg, builder.sex, builder.vip, builder.credit, builder.money,
				builder.isSign, builder.creditCnt, builder.age, builder.phone, builder.sign, builder.scope, builder.job,
				builder.instruction, builder.area, builder.signCount, builder.imgs, builder.identity, builder.photos,
				builder.companyId);
		// Runs after every field is set, since the this(...) delegation must be the constructor's
		// first statement.
		setBuilder(builder);
	}

	/**
	 * Leaves String fields null, Integer fields 0 and photos at immutableCopyOf(null).
	 */
	public MUser() {
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MUser)) {
			return false;
		}
		final MUser o = (MUser) other;
		// Each of the 21 fields is checked with the inherited equals helper in declaration order,
		// returning false at the first difference.
		return equals(id, o.id) && equals(nickName, o.nickName) && equals(headImg, o.headImg) && equals(sex, o.sex)
				&& equals(vip, o.vip) && equals(credit, o.credit) && equals(money, o.money)
				&& equals(isSign, o.isSign) && equals(creditCnt, o.creditCnt) && equals(age, o.age)
				&& equals(phone, o.phone) && equals(sign, o.sign) && equals(scope, o.scope) && equals(job, o.job)
				&& equals(instruction, o.instruction) && equals(area, o.area) && equals(signCount, o.signCount)
				&& equals(imgs, o.imgs) && equals(identity, o.identity) && equals(photos, o.photos)
				&& equals(companyId, o.companyId);
	}

	@Override
	public int hashCode() {
		// A stored value of 0 means not yet computed. The result is saved in the inherited
		// hashCode field so later calls skip the 21-step fold.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (vip != null ? vip.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (money != null ? money.hashCode() : 0);
			result = result * 37 + (isSign != null ? isSign.hashCode() : 0);
			result = result * 37 + (creditCnt != null ? creditCnt.hashCode() : 0);
			result = result * 37 + (age != null ? age.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (sign != null ? sign.hashCode() : 0);
			result = result * 37 + (scope != null ? scope.hashCode() : 0);
			result = result * 37 + (job != null ? job.hashCode() : 0);
			result = result * 37 + (instruction != null ? instruction.hashCode() : 0);
			result = result * 37 + (area != null ? area.hashCode() : 0);
			result = result * 37 + (signCount != null ? signCount.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (identity != null ? identity.hashCode() : 0);
			// A null photo list adds 1, not 0 as for the other fields. An empty list adds 1 too,
			// since List.hashCode starts from 1.
			result = result * 37 + (photos != null ? photos.hashCode() : 1);
			result = result * 37 + (companyId != null ? companyId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Holds values in public fields with no defaults of its own; anything left null falls back to
	 * the message defaults when build() runs.
	 */
	public static final class Builder extends Message.Builder<MUser> {
		private static final long serialVersionUID = 1L;

		public String id;

		public String nickName;

		public String headImg;

		public Integer sex;

		public Integer vip;

		public Integer credit;

		public String money;

		public Integer isSign;

		public Integer creditCnt;

		public String age;

		public String phone;

		public String sign;

		public String scope;

		public String job;

		public String instruction;

		public String area;

		public Integer signCount;

		public String imgs;

		public Integer identity;

		public List<MPhoto> photos;

		public String companyId;

		public Builder() {
		}

		/**
		 * Copies each field from an existing message so it can be changed and rebuilt; a null
		 * message leaves an empty builder.
		 */
		public Builder(final MUser message) {
			super(message);
			if (message == null) {
				return;
			}
			id = message.id;
			nickName = message.nickName;
			headImg = message.headImg;
			sex = message.sex;
			vip = message.vip;
			credit = message.credit;
			money = message.money;
			isSign = message.isSign;
			creditCnt = message.creditCnt;
			age = message.age;
			phone = message.phone;
			sign = message.sign;
			scope = message.scope;
			job = message.job;
			instruction = message.instruction;
			area = message.area;
			signCount = message.signCount;
			imgs = message.imgs;
			identity = message.identity;
			// The photo list goes through the builder's copyOf helper instead of being assigned
			// directly like the scalar fields.
			photos = copyOf(message.photos);
			companyId = message.companyId;
		}

		@Override
		public MUser build() {
			// Returns a new message on each call, and the builder's fields are left as they were,
			// so it can build again.
			return new MUser(this);
		}
	}
}
