/*
 * Wire message for one store's cart entry under tags 1 to 12. Its fields are store id, name and
 * image strings, repeated MCart goods, a goods count, a total string, an MCoupon, repeated
 * MExpress options, repeated INT32 payment types, an MExpressTime, and two more INT32 fields,
 * isExist and isTime. Construction goes through the twelve-argument constructor, either directly
 * or from Builder.build(), which forwards every builder field. The three list fields are stored as
 * immutable copies, and Builder(message) turns them back into mutable copies. equals and hashCode
 * read all twelve fields in tag order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShoppingCart extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final List<MCart> DEFAULT_GOODS = immutableCopyOf(null);
	/**
	 * The Integer defaults of 0 also initialize goodsNum, isExist and isTime below. No field uses
	 * the string defaults.
	 */
	public static final Integer DEFAULT_GOODSNUM = 0;
	public static final String DEFAULT_TOTAL = "";
	public static final List<MExpress> DEFAULT_EXPRESS = immutableCopyOf(null);
	public static final List<Integer> DEFAULT_PAYTYPE = immutableCopyOf(null);
	public static final Integer DEFAULT_ISEXIST = 0;
	public static final String DEFAULT_STOREIMG = "";
	public static final Integer DEFAULT_ISTIME = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String storeName;

	/**
	 * Repeated fields start as empty immutable lists, so a default-constructed cart holds no null
	 * list.
	 */
	@ProtoField(label = Message.Label.REPEATED, messageType = MCart.class, tag = 3)
	public List<MCart> goods = immutableCopyOf(null);

	/**
	 * This field starts at 0 from DEFAULT_GOODSNUM, and the constructor keeps that 0 when it is
	 * passed null.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer goodsNum = MShoppingCart.DEFAULT_GOODSNUM;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String total;

	/**
	 * Nested message field with no initializer, so it stays null unless a value is given.
	 */
	@ProtoField(tag = 6)
	public MCoupon coupon;

	@ProtoField(label = Message.Label.REPEATED, messageType = MExpress.class, tag = 7)
	public List<MExpress> express = immutableCopyOf(null);

	/**
	 * Repeated INT32 field whose elements are boxed Integers.
	 */
	@ProtoField(label = Message.Label.REPEATED, tag = 8, type = Message.Datatype.INT32)
	public List<Integer> payType = immutableCopyOf(null);

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer isExist = MShoppingCart.DEFAULT_ISEXIST;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String storeImg;

	@ProtoField(tag = 11)
	public MExpressTime time;

	@ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer isTime = MShoppingCart.DEFAULT_ISTIME;

	public MShoppingCart() {
	}

	public MShoppingCart(String storeId, String storeName, List<MCart> goods,
			Integer goodsNum, String total, MCoupon coupon,
			List<MExpress> express, List<Integer> payType, Integer isExist,
			String storeImg, MExpressTime time, Integer isTime) {
		// Field initializers run before this body. The keep-current-value branch therefore keeps 0
		// for the three Integer fields, but leaves every string and message field null.
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		// Lists go through immutableCopyOf instead of the null check. A null list becomes an empty
		// list, and a given list is copied, so later changes to the caller's list do not reach the
		// message.
		this.goods = immutableCopyOf(goods);
		this.goodsNum = goodsNum == null ? this.goodsNum : goodsNum;
		this.total = total == null ? this.total : total;
		this.coupon = coupon == null ? this.coupon : coupon;
		this.express = immutableCopyOf(express);
		this.payType = immutableCopyOf(payType);
		this.isExist = isExist == null ? this.isExist : isExist;
		this.storeImg = storeImg == null ? this.storeImg : storeImg;
		this.time = time == null ? this.time : time;
		this.isTime = isTime == null ? this.isTime : isTime;
	}

	/**
	 * An untouched new Builder() therefore yields null strings and messages, empty lists, and 0
	 * for goodsNum, isExist and isTime.
	 */
	private MShoppingCart(MShoppingCart.Builder builder) {
		this(builder.storeId, builder.storeName, builder.goods,
				builder.goodsNum, builder.total, builder.coupon,
				builder.express, builder.payType, builder.isExist,
				builder.storeImg, builder.time, builder.isTime);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MShoppingCart))
			return false;
		MShoppingCart o = (MShoppingCart) other;
		return equals(storeId, o.storeId) && equals(storeName, o.storeName)
				&& equals(goods, o.goods) && equals(goodsNum, o.goodsNum)
				&& equals(total, o.total) && equals(coupon, o.coupon)
				&& equals(express, o.express) && equals(payType, o.payType)
				&& equals(isExist, o.isExist) && equals(storeImg, o.storeImg)
				&& equals(time, o.time) && equals(isTime, o.isTime);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Fields are mixed in tag order with multiplier 37, adding 1 for a null list and 0 for a
		// null scalar. For a cart from new Builder().build(), storeId and storeName give 0, empty
		// goods gives 0*37+1 = 1, and goodsNum 0 gives 1*37+0 = 37. The remaining fields continue
		// the same way.
		if (result == 0) {
			result = (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (goods != null ? goods.hashCode() : 1);
			result = result * 37 + (goodsNum != null ? goodsNum.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (coupon != null ? coupon.hashCode() : 0);
			result = result * 37 + (express != null ? express.hashCode() : 1);
			result = result * 37 + (payType != null ? payType.hashCode() : 1);
			result = result * 37 + (isExist != null ? isExist.hashCode() : 0);
			result = result * 37 + (storeImg != null ? storeImg.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (isTime != null ? isTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MShoppingCart> {

		private static final long serialVersionUID = 1L;

		public String storeId;
		public String storeName;
		public List<MCart> goods;
		public Integer goodsNum;
		public String total;
		public MCoupon coupon;
		public List<MExpress> express;
		public List<Integer> payType;
		public Integer isExist;
		public String storeImg;
		public MExpressTime time;
		public Integer isTime;

		public Builder() {
		}

		/**
		 * Lists are copied with copyOf so the builder can change them. Strings, Integers and the
		 * nested coupon and time messages are shared by reference.
		 */
		public Builder(MShoppingCart message) {
			super(message);
			if (message != null) {
				this.storeId = message.storeId;
				this.storeName = message.storeName;
				this.goods = copyOf(message.goods);
				this.goodsNum = message.goodsNum;
				this.total = message.total;
				this.coupon = message.coupon;
				this.express = copyOf(message.express);
				this.payType = copyOf(message.payType);
				this.isExist = message.isExist;
				this.storeImg = message.storeImg;
				this.time = message.time;
				this.isTime = message.isTime;
			}
		}

		@Override
		public MShoppingCart build() {
			return new MShoppingCart(this);
		}
	}

}
