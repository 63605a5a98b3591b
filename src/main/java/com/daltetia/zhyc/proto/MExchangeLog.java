/*
 * Records one exchange entry as a Wire message with string id, endDate and code, int32 num and
 * state, and a nested MCreditGoods message at tag 6. Builder.build goes through the private
 * constructor into the all-fields constructor. equals and hashCode cover all six fields and reach
 * into goods through that type's own equals and hashCode.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MExchangeLog extends Message {

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_ENDDATE = "";
	public static final String DEFAULT_ID = "";

	/**
	 * Only num and state get these defaults, through their field initializers; every other field
	 * starts as null.
	 */
	public static final Integer DEFAULT_NUM = Integer.valueOf(0);
	public static final Integer DEFAULT_STATE = Integer.valueOf(0);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String endDate;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String code;

	/**
	 * Declared with a tag only, because its Java type MCreditGoods is itself the nested message.
	 */
	@ProtoField(tag = 6)
	public MCreditGoods goods;

	public MExchangeLog(String id, Integer num, Integer state, String endDate,
			String code, MCreditGoods goods) {
		this.id = ((id == null) ? this.id : id);
		// A null num or state keeps 0, while a null string or goods stays null. For example, new
		// MExchangeLog("x", null, 2, null, null, null) yields num 0 and state 2.
		this.num = ((num == null) ? this.num : num);
		this.state = ((state == null) ? this.state : state);
		this.endDate = ((endDate == null) ? this.endDate : endDate);
		this.code = ((code == null) ? this.code : code);
		this.goods = ((goods == null) ? this.goods : goods);
	}

	public MExchangeLog() {
	}

	private MExchangeLog(Builder builder) {
		this(builder.id, builder.num, builder.state, builder.endDate,
				builder.code, builder.goods);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		boolean areEqual = true;
		if (obj != this) {
			if (!(obj instanceof MExchangeLog)) {
				areEqual = false;
				return areEqual;
			}
			MExchangeLog o = (MExchangeLog) obj;
			// goods goes through the same helper, so two logs match only if their MCreditGoods
			// values are equal by that type's equals.
			if (!((equals(this.id, o.id))
					&& (equals(this.num, o.num))
					&& (equals(this.state, o.state))
					&& (equals(this.endDate, o.endDate))
					&& (equals(this.code, o.code))
					&& (equals(this.goods, o.goods))))
				areEqual = false;
		}
		return areEqual;
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {

			if (this.id != null) {
				result = this.id.hashCode();
			} else
				result = 0;
			result = result * 37
					+ (this.num != null ? this.num.hashCode() : 0);
			result = result * 37
					+ (this.state != null ? this.state.hashCode() : 0);
			result = result * 37
					+ (this.endDate != null ? this.endDate.hashCode() : 0);
			result = result * 37
					+ (this.code != null ? this.code.hashCode() : 0);
			// A null goods adds 0; otherwise the hashCode of MCreditGoods is folded in last.
			result = result * 37
					+ (this.goods != null ? this.goods.hashCode() : 0);
			hashCode = result;
		}
		return result;

	}

	public static final class Builder extends Message.Builder<MExchangeLog> {
		private static final long serialVersionUID = 1L;
		public String id;
		public Integer num;
		public Integer state;
		public String endDate;
		public String code;
		public MCreditGoods goods;

		public Builder() {
		}

		public Builder(MExchangeLog message) {
			super(message);
			// With a null message, build yields num 0, state 0 and every other field null.
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.num = message.num;
			this.state = message.state;
			this.endDate = message.endDate;
			this.code = message.code;
			this.goods = message.goods;
		}

		public MExchangeLog build() {
			return new MExchangeLog(this);
		}
	}
}
