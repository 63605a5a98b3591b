/*
 * Carries one company record as a Wire protocol-buffer message with nine string fields, tagged 1
 * to 9 in declaration order. Instances come from the field constructor or from Builder.build(),
 * which passes the builder's fields through that same constructor and then attaches the builder
 * with setBuilder. Equality compares all nine fields. hashCode folds them in tag order and caches
 * the result, so a field changed after the first hashCode call leaves a stale cached value.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCompany extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_SCALE = "";
	public static final String DEFAULT_NATURE = "";
	public static final String DEFAULT_INDUSTRY = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_CONTACTS = "";
	public static final String DEFAULT_PHONE = "";

	/**
	 * 公司id
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 公司名字
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;

	/**
	 * 规模
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String scale;

	/**
	 * 性质
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String nature;

	/**
	 * 行业分类
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String industry;

	/**
	 * 地址
	 */
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String address;

	/**
	 * 社会信用代码
	 */
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String code;

	/**
	 * 联系人
	 */
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String contacts;

	/**
	 * 联系电话
	 */
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String phone;

	/**
	 * Any argument may be null, and then its field keeps its prior value. None of these String
	 * fields has an initializer, so that prior value is null, and an all-null call equals new
	 * MCompany().
	 */
	public MCompany(String id, String name, String scale, String nature,
			String industry, String address, String code, String contacts,
			String phone) {
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.scale = scale == null ? this.scale : scale;
		this.nature = nature == null ? this.nature : nature;
		this.industry = industry == null ? this.industry : industry;
		this.address = address == null ? this.address : address;
		this.code = code == null ? this.code : code;
		this.contacts = contacts == null ? this.contacts : contacts;
		this.phone = phone == null ? this.phone : phone;
	}

	public MCompany() {
	}

	/**
	 * The this(...) call must come first, so the fields are already set when setBuilder receives
	 * the builder.
	 */
	private MCompany(Builder b) {
		this(b.id, b.name, b.scale, b.nature, b.industry, b.address, b.code,
				b.contacts, b.phone);
		setBuilder(b);
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MCompany> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String name;
		public String scale;
		public String nature;
		public String industry;
		public String address;
		public String code;
		public String contacts;
		public String phone;

		/**
		 * A null message leaves all builder fields null. Otherwise the nine references are copied,
		 * and since Strings are immutable, later edits to the builder never reach the source
		 * message.
		 */
		public Builder(MCompany message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.scale = message.scale;
			this.nature = message.nature;
			this.industry = message.industry;
			this.address = message.address;
			this.code = message.code;
			this.contacts = message.contacts;
			this.phone = message.phone;
		}

		public Builder() {
			super();
		}

		@Override
		public MCompany build() {
			return new MCompany(this);
		}
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCompany))
			return false;
		MCompany o = (MCompany) obj;
		return (equals(this.id, o.id)) && (equals(this.name, o.name))
				&& (equals(this.scale, o.scale))
				&& (equals(this.nature, o.nature))
				&& (equals(this.industry, o.industry))
				&& (equals(this.address, o.address))
				&& (equals(this.code, o.code))
				&& (equals(this.contacts, o.contacts))
				&& (equals(this.phone, o.phone));
	}

	/**
	 * The inherited hashCode field is the cache, with 0 meaning not yet computed. Each step
	 * multiplies the total by 37 and adds the next field's hash, or 0 for null: id "a" (hash 97)
	 * followed by a null name gives 97*37 = 3589. An all-null message hashes to 0, so its hash is
	 * never cached and is recomputed on each call; overflow wraps silently.
	 */
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
			result = result * 37 + (this.scale != null ? this.scale.hashCode() : 0);
			result = result * 37 + (this.nature != null ? this.nature.hashCode() : 0);
			result = result * 37 + (this.industry != null ? this.industry.hashCode() : 0);
			result = result * 37 + (this.address != null ? this.address.hashCode() : 0);
			result = result * 37 + (this.code != null ? this.code.hashCode() : 0);
			result = result * 37 + (this.contacts != null ? this.contacts.hashCode() : 0);
			result = result * 37 + (this.phone != null ? this.phone.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}
}
