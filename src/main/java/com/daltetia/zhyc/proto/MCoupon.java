/*
 * Carries one coupon as a Wire protocol-buffer message with eleven String fields and five Integer
 * fields (source, styleType, total, type, state), tagged 1 to 16. The Integer fields start at
 * their DEFAULT_ constants of 0, while the String fields start null. Both the field constructor
 * and Builder.build() keep those starting values for any null input. Builder.build() routes
 * through the field constructor and then attaches the builder with setBuilder. equals and hashCode
 * cover all sixteen fields, and the hash is cached after first use.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCoupon extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_FULL = "";
	public static final String DEFAULT_VALUE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_CODE = "";
	/**
	 * The Integer defaults, unlike the String ones, are also the initial values of their fields,
	 * so an unset source, styleType, total, type or state reads 0 rather than null.
	 */
	public static final Integer DEFAULT_SOURCE = 0;
	public static final Integer DEFAULT_STYLETYPE = 0;
	public static final String DEFAULT_STYLEPARAM = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_TYPE = 0;
	public static final Integer DEFAULT_STATE = 0;

	/**
	 * ID
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 店铺ID
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String storeId;

	/**
	 * 店铺名称
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String storeName;

	/**
	 * 满多少
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String full;

	/**
	 * 优惠多少
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String value;

	/**
	 * 优惠券图片
	 */
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String img;

	/**
	 * 优惠券生效时间
	 */
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String beginTime;

	/**
	 * 优惠券失效时间
	 */
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String endTime;

	/**
	 * 优惠券信息
	 */
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String info;

	/**
	 * 优惠券代码
	 */
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String code;

	/**
	 * 来源类型
	 */
	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer source = DEFAULT_SOURCE;

	/**
	 * 用券时,对应的适用范围类型
	 */
	@ProtoField(tag = 12, type = Datatype.INT32)
	public Integer styleType = DEFAULT_STYLETYPE;

	/**
	 * 适用范围参数
	 */
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String styleParam;

	/**
	 * 优惠券数量
	 */
	@ProtoField(tag = 14, type = Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	/**
	 * 优惠券类型
	 */
	@ProtoField(tag = 15, type = Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	/**
	 * 优惠券状态
	 */
	@ProtoField(tag = 16, type = Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	public MCoupon() {
	}

	/**
	 * A null argument keeps the field's prior value: an Integer field keeps its initializer's 0
	 * and a String field stays null. So an all-null call equals new MCoupon(), with source 0 but
	 * id null.
	 */
	public MCoupon(String id, String storeId, String storeName, String full,
			String value, String img, String beginTime, String endTime,
			String info, String code, Integer source, Integer styleType,
			String styleParam, Integer total, Integer type, Integer state) {
		this.id = id == null ? this.id : id;
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.full = full == null ? this.full : full;
		this.value = value == null ? this.value : value;
		this.img = img == null ? this.img : img;
		this.beginTime = beginTime == null ? this.beginTime : beginTime;
		this.endTime = endTime == null ? this.endTime : endTime;
		this.info = info == null ? this.info : info;
		this.code = code == null ? this.code : code;
		this.source = source == null ? this.source : source;
		this.styleType = styleType == null ? this.styleType : styleType;
		this.styleParam = styleParam == null ? this.styleParam : styleParam;
		this.total = total == null ? this.total : total;
		this.type = type == null ? this.type : type;
		this.state = state == null ? this.state : state;
	}

	/**
	 * Runs the field constructor first, as Java requires, so a builder whose Integer fields were
	 * never set still yields 0 for them before setBuilder is called.
	 */
	private MCoupon(Builder b) {
		this(b.id, b.storeId, b.storeName, b.full, b.value, b.img, b.beginTime,
				b.endTime, b.info, b.code, b.source, b.styleType, b.styleParam,
				b.total, b.type, b.state);
		setBuilder(b);
	}

	/**
	 * Its sixteen public fields all start null, Integers included, unlike the message's fields.
	 * build() relies on the message constructor to turn those null Integers into 0.
	 */
	public static final class Builder extends
			com.squareup.wire.Message.Builder<MCoupon> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String storeId;
		public String storeName;
		public String full;
		public String value;
		public String img;
		public String beginTime;
		public String endTime;
		public String info;
		public String code;
		public Integer source;
		public Integer styleType;
		public String styleParam;
		public Integer total;
		public Integer type;
		public Integer state;

		/**
		 * A null message leaves every builder field null. Otherwise all sixteen references are
		 * copied, and since String and Integer are immutable, editing the builder never alters the
		 * source message.
		 */
		public Builder(MCoupon message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
			this.full = message.full;
			this.value = message.value;
			this.img = message.img;
			this.beginTime = message.beginTime;
			this.endTime = message.endTime;
			this.info = message.info;
			this.code = message.code;
			this.source = message.source;
			this.styleType = message.styleType;
			this.styleParam = message.styleParam;
			this.total = message.total;
			this.type = message.type;
			this.state = message.state;
		}

		public Builder() {
			super();
		}

		@Override
		public MCoupon build() {
			return new MCoupon(this);
		}
	}

	/**
	 * Fields are compared in tag order, and the first difference ends the check. Because the class
	 * is final, the instanceof test only admits MCoupon itself.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCoupon))
			return false;
		MCoupon o = (MCoupon) obj;
		return (equals(this.id, o.id))
				&& (equals(this.storeId, o.storeId))
				&& (equals(this.storeName, o.storeName))
				&& (equals(this.full, o.full))
				&& (equals(this.value, o.value))
				&& (equals(this.img, o.img))
				&& (equals(this.beginTime, o.beginTime))
				&& (equals(this.endTime, o.endTime))
				&& (equals(this.info, o.info))
				&& (equals(this.code, o.code))
				&& (equals(this.source, o.source))
				&& (equals(this.styleType, o.styleType))
				&& (equals(this.styleParam, o.styleParam))
				&& (equals(this.total, o.total))
				&& (equals(this.type, o.type))
				&& (equals(this.state, o.state));
	}

	/**
	 * The inherited hashCode field caches the result, with 0 meaning not yet computed. Each step
	 * multiplies by 37 and adds the next field's hash, or 0 for null, and an Integer's hash is its
	 * value. With every String null, source 2 and the other Integers 0, the sum is 2 at source and
	 * becomes 2*37^5 = 138687914 by state. A default new MCoupon() hashes to 0, so its hash is
	 * recomputed on every call.
	 */
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37
					+ (this.storeId != null ? this.storeId.hashCode() : 0);
			result = result * 37
					+ (this.storeName != null ? this.storeName.hashCode() : 0);
			result = result * 37 + (this.full != null ? this.full.hashCode() : 0);
			result = result * 37
					+ (this.value != null ? this.value.hashCode() : 0);
			result = result * 37 + (this.img != null ? this.img.hashCode() : 0);
			result = result * 37
					+ (this.beginTime != null ? this.beginTime.hashCode() : 0);
			result = result * 37
					+ (this.endTime != null ? this.endTime.hashCode() : 0);
			result = result * 37 + (this.info != null ? this.info.hashCode() : 0);
			result = result * 37 + (this.code != null ? this.code.hashCode() : 0);
			result = result * 37
					+ (this.source != null ? this.source.hashCode() : 0);
			result = result * 37
					+ (this.styleType != null ? this.styleType.hashCode() : 0);
			result = result * 37
					+ (this.styleParam != null ? this.styleParam.hashCode() : 0);
			result = result * 37
					+ (this.total != null ? this.total.hashCode() : 0);
			result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
			result = result * 37
					+ (this.state != null ? this.state.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}
}
