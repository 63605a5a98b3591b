/*
 * Holds one store's order summary as a Wire protobuf message with thirteen tagged fields: store
 * data, a repeated goods list, prices kept as strings, four INT32 values and an MExpress value.
 * Instances come from the public constructor or from the nested Builder, whose build() routes
 * through the private constructor. equals compares every field, and hashCode folds them with
 * multiplier 37 and caches the result in the inherited hashCode field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MOrderMini extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final List<MOrderGoods> DEFAULT_DETAIL = Message.immutableCopyOf(null);
	public static final String DEFAULT_EXPRESSPRICE = "";
	public static final String DEFAULT_PRICE = "";
	/**
	 * The four Integer defaults are also the field initializers below, so state, total, payType
	 * and mode start at 0; the string defaults are not assigned to any field.
	 */
	public static final Integer DEFAULT_STATE = Integer.valueOf(0);
	public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
	public static final Integer DEFAULT_PAYTYPE = Integer.valueOf(0);
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_CODE = "";
	public static final Integer DEFAULT_MODE = Integer.valueOf(0);

	/**
	 * 店家ID
	 */
	@ProtoField(tag = 1, type = STRING)
	public String storeId;

	/**
	 * 店家名称
	 */
	@ProtoField(tag = 2, type = STRING)
	public String storeName;

	/**
	 * 此订单中的所有商品
	 */
	@ProtoField(tag = 3, label = REPEATED, messageType = MOrderGoods.class)
	public List<MOrderGoods> detail = immutableCopyOf(null);

	/**
	 * 快递价格
	 */
	@ProtoField(tag = 4, type = STRING)
	public String expressPrice;

	/**
	 * 订单总价
	 */
	@ProtoField(tag = 5, type = STRING)
	public String price;

	/**
	 * 订单状态
	 */
	@ProtoField(tag = 6, type = INT32)
	public Integer state = DEFAULT_STATE;

	/**
	 * 订单商品总数量
	 */
	@ProtoField(tag = 7, type = INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 8, type = INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	/**
	 * 订单ID
	 */
	@ProtoField(tag = 9, type = STRING)
	public String id;

	/**
	 * 快递公司
	 */
	@ProtoField(tag = 10)
	public MExpress press;

	/**
	 * 店家头像
	 */
	@ProtoField(tag = 11, type = STRING)
	public String storeImg;

	@ProtoField(tag = 12, type = STRING)
	public String code;

	@ProtoField(tag = 13, type = INT32)
	public Integer mode = DEFAULT_MODE;

	/**
	 * Each null argument keeps the field's initial value, so the Integer fields fall back to 0
	 * while the string fields and press stay null.
	 */
	public MOrderMini(String storeId, String storeName, List<MOrderGoods> detail, String expressPrice, String price,
			Integer state, Integer total, Integer payType, String id, MExpress press, String storeImg, String code,
			Integer mode) {
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		// detail is always reassigned through immutableCopyOf, even for a null argument, instead
		// of keeping the field initializer.
		this.detail = immutableCopyOf(detail);
		this.expressPrice = expressPrice == null ? this.expressPrice : expressPrice;
		this.price = price == null ? this.price : price;
		this.state = state == null ? this.state : state;
		this.total = total == null ? this.total : total;
		this.payType = payType == null ? this.payType : payType;
		this.id = id == null ? this.id : id;
		this.press = press == null ? this.press : press;
		this.storeImg = storeImg == null ? this.storeImg : storeImg;
		this.code = code == null ? this.code : code;
		this.mode = mode == null ? this.mode : mode;
	}

	private MOrderMini(Builder builder) {
		this(builder.storeId, builder.storeName, builder.detail, builder.expressPrice, builder.price, builder.state,
				builder.total, builder.payType, builder.id, builder.press, builder.storeImg, builder.code, builder.mode);
		// Java requires this(...) to come first, so the builder reaches the Message base only
		// after all fields are set.
		setBuilder(builder);
	}

	public MOrderMini() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MOrderMini))
			return false;
		MOrderMini o = (MOrderMini) obj;
		// After the identity and type checks, all thirteen fields must match pairwise through the
		// inherited two-argument equals helper.
		return equals(storeId, o.storeId) && equals(storeName, o.storeName) && equals(detail, o.detail)
				&& equals(expressPrice, o.expressPrice) && equals(price, o.price) && equals(state, o.state)
				&& equals(total, o.total) && equals(payType, o.payType) && equals(id, o.id) && equals(press, o.press)
				&& equals(storeImg, o.storeImg) && equals(code, o.code) && equals(mode, o.mode);
	}

	public int hashCode() {
		int result = hashCode;
		// A stored 0 means not yet computed, so a hash that really comes out as 0 is recomputed on
		// every call; the cache is not cleared when a public field is assigned later.
		if (result == 0) {
			result = (storeId != null ? storeId.hashCode() : 0);
			// Each step multiplies by 37 and adds the next hash, e.g. storeId hash 5 and storeName
			// hash 2 give 5*37+2 = 187 before detail is added.
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			// A null detail adds 1, where the other null fields add 0.
			result = result * 37 + (detail != null ? detail.hashCode() : 1);
			result = result * 37 + (expressPrice != null ? expressPrice.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (payType != null ? payType.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (press != null ? press.hashCode() : 0);
			result = result * 37 + (storeImg != null ? storeImg.hashCode() : 0);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (mode != null ? mode.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOrderMini> {

		private static final long serialVersionUID = 1L;

		public String storeId;

		public String storeName;

		public List<MOrderGoods> detail;

		public String expressPrice;

		public String price;

		public Integer state;

		public Integer total;

		public Integer payType;

		public String id;

		public MExpress press;

		public String storeImg;

		public String code;

		public Integer mode;

		public Builder() {
		}

		/**
		 * A null message yields an empty builder; otherwise each field is taken from the message,
		 * with detail passed through copyOf.
		 */
		public Builder(MOrderMini message) {
			super(message);
			if (message == null)
				return;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
			this.detail = copyOf(message.detail);
			this.expressPrice = message.expressPrice;
			this.price = message.price;
			this.state = message.state;
			this.total = message.total;
			this.payType = message.payType;
			this.id = message.id;
			this.press = message.press;
			this.storeImg = message.storeImg;
			this.code = message.code;
			this.mode = message.mode;
		}

		@Override
		public MOrderMini build() {
			// Builder fields left null take the constructor's defaults.
			return new MOrderMini(this);
		}
	}

}
