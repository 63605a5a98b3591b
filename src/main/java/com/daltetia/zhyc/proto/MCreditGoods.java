/*
 * Carries one goods record as a Wire protocol-buffer message with five String fields and two
 * Integer fields, num and total, tagged 1 to 7. num and total start at 0 and the Strings start at
 * null. Both the field constructor and Builder.build() leave a field at that starting value when
 * given null. Builder.build() goes through the field constructor before calling setBuilder. equals
 * and hashCode cover all seven fields, and the hash is cached after first use.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCreditGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_URL = "";

	/**
	 * 商品id
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 商品名
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	/**
	 * 商品价格
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String price;

	/**
	 * 商品库存
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer num = DEFAULT_NUM;

	/**
	 * 商品图片
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String img;

	/**
	 * 兑换总量
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	/**
	 * 商品链接
	 */
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String url;

	public MCreditGoods() {
	}

	/**
	 * With all nulls, the result has num and total 0 and every String null, matching new
	 * MCreditGoods().
	 */
	public MCreditGoods(String id, String title, String price, Integer num,
			String img, Integer total, String url) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.price = price == null ? this.price : price;
		this.num = num == null ? this.num : num;
		this.img = img == null ? this.img : img;
		this.total = total == null ? this.total : total;
		this.url = url == null ? this.url : url;
	}

	private MCreditGoods(Builder b) {
		this(b.id, b.title, b.price, b.num, b.img, b.total, b.url);
		setBuilder(b);
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MCreditGoods> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String title;
		public String price;
		public Integer num;
		public String img;
		public Integer total;
		public String url;

		/**
		 * A null message leaves the builder empty, with all seven fields null. Otherwise the
		 * references are copied, which is enough because String and Integer are immutable.
		 */
		public Builder(MCreditGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.price = message.price;
			this.num = message.num;
			this.img = message.img;
			this.total = message.total;
			this.url = message.url;
		}

		public Builder() {
			super();
		}

		@Override
		public MCreditGoods build() {
			return new MCreditGoods(this);
		}
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditGoods))
			return false;
		MCreditGoods o = (MCreditGoods) obj;
		return (equals(this.id, o.id)) && (equals(this.title, o.title))
				&& (equals(this.price, o.price)) && (equals(this.num, o.num))
				&& (equals(this.img, o.img)) && (equals(this.total, o.total))
				&& (equals(this.url, o.url));
	}

	/**
	 * Trace for a default message with only id "a" (hash 97): the sum starts at 97 and is then
	 * multiplied by 37 at each later field, with 0 added for the null Strings and for num and
	 * total at 0. A fully default message gives 0, which is never cached and is recomputed on each
	 * call.
	 */
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
			result = result * 37 + (this.price != null ? this.price.hashCode() : 0);
			result = result * 37 + (this.num != null ? this.num.hashCode() : 0);
			result = result * 37 + (this.img != null ? this.img.hashCode() : 0);
			result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
			result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}
}
