/*
 * Wire protobuf message for one shopping cart line: fifteen fields under tags 1 to 15, mostly
 * strings and Integer counts or flags, plus a repeated MGoodsCode list. The public constructor
 * sets every field. Builder collects the same fields, and build runs them through the private
 * constructor. equals and hashCode cover all fifteen fields. Prices travel as strings, not
 * numbers.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCart extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_NOWPRICE = "";
	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_INFO = "";
	/**
	 * These Integer defaults also serve as the field initialisers below, so num, type, total, max,
	 * isExist and hasSn read 0 unless set.
	 */
	public static final Integer DEFAULT_NUM = 0;
	public static final Integer DEFAULT_TYPE = 0;
	public static final List<MGoodsCode> DEFAULT_CODE = immutableCopyOf(null);
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_MAX = 0;
	public static final Integer DEFAULT_ISEXIST = 0;
	public static final Integer DEFAULT_HASSN = 0;
	public static final String DEFAULT_SNS = "";
	private static final long serialVersionUID = 1L;

	/**
	 * 购物车id
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 商品图
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;

	/**
	 * 商品标题
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String title;

	/**
	 * 商品原价
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String oldPrice;

	/**
	 * 商品现价
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String nowPrice;

	/**
	 * 商品数量
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer num = DEFAULT_NUM;

	/**
	 * 商品Id
	 */
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String goodsId;

	/**
	 * 商品详情
	 */
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String info;

	/**
	 * type //0.正常 1.没数量
	 */
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	/**
	 * 商品编号
	 */
	@ProtoField(tag = 10, label = Label.REPEATED, messageType = MGoodsCode.class)
	public List<MGoodsCode> code = immutableCopyOf(null);

	/**
	 * 限时活动总数 --- 不请求为0
	 */
	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	/**
	 * 限时活动用户抢购总数
	 */
	@ProtoField(tag = 12, type = Datatype.INT32)
	public Integer max = DEFAULT_MAX;

	/**
	 * 商品是否存在 1为存在 0为不存在
	 */
	@ProtoField(tag = 13, type = Datatype.INT32)
	public Integer isExist = DEFAULT_ISEXIST;

	/**
	 * 是否存在码 1为存在0为不存在
	 */
	@ProtoField(tag = 14, type = Datatype.INT32)
	public Integer hasSn = DEFAULT_HASSN;

	/**
	 * 编号
	 */
	@ProtoField(tag = 15, type = Datatype.STRING)
	public String sns;

	public MCart() {
	}

	/**
	 * Fourteen fields follow the rule that null keeps the current value, leaving strings null and
	 * Integers at 0. code instead always takes immutableCopyOf(code), replacing the initial value
	 * even when the argument is null. For example, passing only id "c1" and num 2 gives num 2,
	 * type 0 and title null.
	 */
	public MCart(String id, String img, String title, String oldPrice,
			String nowPrice, Integer num, String goodsId, String info,
			Integer type, List<MGoodsCode> code, Integer total, Integer max,
			Integer isExist, Integer hasSn, String sns) {
		this.id = (id == null) ? this.id : id;
		this.img = (img == null) ? this.img : img;
		this.title = (title == null) ? this.title : title;
		this.oldPrice = (oldPrice == null) ? this.oldPrice : oldPrice;
		this.nowPrice = (nowPrice == null) ? this.nowPrice : nowPrice;
		this.num = (num == null) ? this.num : num;
		this.goodsId = (goodsId == null) ? this.goodsId : goodsId;
		this.info = (info == null) ? this.info : info;
		this.type = (type == null) ? this.type : type;
		this.code = immutableCopyOf(code);
		this.total = (total == null) ? this.total : total;
		this.max = (max == null) ? this.max : max;
		this.isExist = (isExist == null) ? this.isExist : isExist;
		this.hasSn = (hasSn == null) ? this.hasSn : hasSn;
		this.sns = (sns == null) ? this.sns : sns;
	}

	/**
	 * Argument order must match the public constructor's parameter order. Several neighbouring
	 * parameters share a type, so a swap such as total and max would still compile and mix the
	 * fields.
	 */
	private MCart(Builder builder) {
		this(builder.id, builder.img, builder.title, builder.oldPrice,
				builder.nowPrice, builder.num, builder.goodsId, builder.info,
				builder.type, builder.code, builder.total, builder.max,
				builder.isExist, builder.hasSn, builder.sns);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MCart))
			return false;
		MCart other = (MCart) o;
		// Uses short-circuit && across all fifteen fields, so the first differing field stops the
		// comparison, and the code lists are compared as whole lists.
		return equals(id, other.id) && equals(img, other.img)
				&& equals(title, other.title)
				&& equals(oldPrice, other.oldPrice)
				&& equals(nowPrice, other.nowPrice) && equals(num, other.num)
				&& equals(goodsId, other.goodsId) && equals(info, other.info)
				&& equals(type, other.type) && equals(code, other.code)
				&& equals(total, other.total) && equals(max, other.max)
				&& equals(isExist, other.isExist) && equals(hasSn, other.hasSn)
				&& equals(sns, other.sns);
	}

	@Override
	public int hashCode() {
		// Folds fields in declaration order as result * 37 + hash, with null counting as 0, except
		// the code list, whose null counts as 1. With every other field null or 0 and code null or
		// empty, code adds 1. The five later steps then multiply that to 37^5 = 69343957, which is
		// nonzero and so is cached.
		int result = hashCode;
		if (result == 0) {
			result = (id != null) ? id.hashCode() : 0;
			result = result * 37 + ((img != null) ? img.hashCode() : 0);
			result = result * 37 + ((title != null) ? title.hashCode() : 0);
			result = result * 37
					+ ((oldPrice != null) ? oldPrice.hashCode() : 0);
			result = result * 37
					+ ((nowPrice != null) ? nowPrice.hashCode() : 0);
			result = result * 37 + ((num != null) ? num.hashCode() : 0);
			result = result * 37 + ((goodsId != null) ? goodsId.hashCode() : 0);
			result = result * 37 + ((info != null) ? info.hashCode() : 0);
			result = result * 37 + ((type != null) ? type.hashCode() : 0);
			result = result * 37 + ((code != null) ? code.hashCode() : 1);
			result = result * 37 + ((total != null) ? total.hashCode() : 0);
			result = result * 37 + ((max != null) ? max.hashCode() : 0);
			result = result * 37 + ((isExist != null) ? isExist.hashCode() : 0);
			result = result * 37 + ((hasSn != null) ? hasSn.hashCode() : 0);
			result = result * 37 + ((sns != null) ? sns.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MCart> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String img;
		public String title;
		public String oldPrice;
		public String nowPrice;
		public Integer num;
		public String goodsId;
		public String info;
		public Integer type;
		public List<MGoodsCode> code;
		public Integer total;
		public Integer max;
		public Integer isExist;
		public Integer hasSn;
		public String sns;

		public Builder() {
		}

		/**
		 * Copies the fields from message one by one, taking copyOf for the code list. A null
		 * message leaves them null, and build then restores the 0 Integer defaults.
		 */
		public Builder(MCart message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.img = message.img;
				this.title = message.title;
				this.oldPrice = message.oldPrice;
				this.nowPrice = message.nowPrice;
				this.num = message.num;
				this.goodsId = message.goodsId;
				this.info = message.info;
				this.type = message.type;
				this.code = copyOf(message.code);
				this.total = message.total;
				this.max = message.max;
				this.isExist = message.isExist;
				this.hasSn = message.hasSn;
				this.sns = message.sns;
			}
		}

		/**
		 * Each call makes a new MCart from the builder's current field values.
		 */
		@Override
		public MCart build() {
			return new MCart(this);
		}
	}

}
