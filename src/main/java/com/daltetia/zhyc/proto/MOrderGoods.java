/*
 * Represents a goods line as a six-field Wire message with a Builder: id, title, image, price,
 * quantity and info. price travels as a STRING, not as a number. build() sends the builder's
 * values through the public constructor, where null keeps each field's starting value. equals
 * checks all six fields, and hashCode caches their 37-based combination.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * One goods line of an order (MOrderMini.detail) or of a review (MGoodsComment.goods).
 */
public final class MOrderGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PRICE = "";
	/**
	 * Only DEFAULT_NUM is used as an initializer; the String defaults are not assigned anywhere in
	 * this class.
	 */
	public static final Integer DEFAULT_NUM = Integer.valueOf(0);
	public static final String DEFAULT_INFO = "";

	@ProtoField(tag = 1, type = STRING)
	public String goodsId;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String img;

	@ProtoField(tag = 4, type = STRING)
	public String price;

	@ProtoField(tag = 5, type = INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 6, type = STRING)
	public String info;

	public MOrderGoods(String goodsId, String title, String img, String price, Integer num, String info) {
		this.goodsId = goodsId == null ? this.goodsId : goodsId;
		this.title = title == null ? this.title : title;
		this.img = img == null ? this.img : img;
		this.price = price == null ? this.price : price;
		// A null num keeps DEFAULT_NUM. So new Builder().build() has num 0, while its five string
		// fields stay null.
		this.num = num == null ? this.num : num;
		this.info = info == null ? this.info : info;
	}

	private MOrderGoods(Builder builder) {
		this(builder.goodsId, builder.title, builder.img, builder.price, builder.num, builder.info);
		setBuilder(builder);
	}

	public MOrderGoods() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MOrderGoods))
			return false;
		MOrderGoods o = (MOrderGoods) other;
		return equals(goodsId, o.goodsId) && equals(title, o.title) && equals(img, o.img)
				&& equals(price, o.price) && equals(num, o.num) && equals(info, o.info);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = goodsId != null ? goodsId.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			// Integer.hashCode is the value itself, so num 3 adds 3 to result*37.
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOrderGoods> {

		private static final long serialVersionUID = 1L;

		public String goodsId;
		public String title;
		public String img;
		public String price;
		public Integer num;
		public String info;

		public Builder() {
		}

		public Builder(MOrderGoods message) {
			super(message);
			if (message == null)
				return;
			this.goodsId = message.goodsId;
			this.title = message.title;
			this.img = message.img;
			this.price = message.price;
			this.num = message.num;
			// Every field here is assigned directly, since none is a list needing copyOf.
			this.info = message.info;
		}

		@Override
		public MOrderGoods build() {
			return new MOrderGoods(this);
		}
	}
}
