/*
 * Describes one postal address as a Wire protobuf message: six string fields plus an Integer
 * isDefault flag under tag 3. The nested Builder gathers values in public fields, and build()
 * hands them to the all-argument constructor and then to setBuilder. equals and the cached
 * hashCode cover all seven fields in tag order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUserAddress extends Message {
	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_AREA = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_ZIPCODE = "";

	public static final Integer DEFAULT_ISDEFAULT = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 地址
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String address;

	/**
	 * 设置为默认地址
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer isDefault = DEFAULT_ISDEFAULT;

	/**
	 * 电话
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String phone;

	/**
	 * 姓名
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String name;

	/**
	 * 邮编
	 */
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String zipCode;

	/**
	 * 地区
	 */
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String area;

	/**
	 * A null argument keeps the declared value: 0 for isDefault and null for every String field,
	 * since only isDefault has an initializer.
	 */
	public MUserAddress(String id, String address, Integer isDefault, String phone, String name, String zipCode,
			String area) {
		this.id = id == null ? this.id : id;
		this.address = address == null ? this.address : address;
		this.isDefault = isDefault == null ? this.isDefault : isDefault;
		this.phone = phone == null ? this.phone : phone;
		this.name = name == null ? this.name : name;
		this.zipCode = zipCode == null ? this.zipCode : zipCode;
		this.area = area == null ? this.area : area;
	}

	private MUserAddress(Builder builder) {
		this(builder.id, builder.address, builder.isDefault, builder.phone, builder.name, builder.zipCode,
				builder.area);
		// Called after the this(...) delegation, which Java requires as the first statement.
		setBuilder(builder);
	}

	public MUserAddress() {
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MUserAddress)) {
			return false;
		}
		final MUserAddress o = (MUserAddress) other;
		// Compares all seven fields with the inherited equals helper, returning false at the first
		// difference.
		return equals(id, o.id) && equals(address, o.address) && equals(isDefault, o.isDefault)
				&& equals(phone, o.phone) && equals(name, o.name) && equals(zipCode, o.zipCode) && equals(area, o.area);
	}

	@Override
	public int hashCode() {
		// Zero means the hash has not been cached yet. Example: an address with only isDefault 1
		// set gives 0, 0, 1, 37, 1369, 50653 and 1874161 across the seven steps, and that last
		// value is cached.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (isDefault != null ? isDefault.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (zipCode != null ? zipCode.hashCode() : 0);
			result = result * 37 + (area != null ? area.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Builder fields start null, so build() on a fresh builder yields isDefault 0 and null
	 * strings.
	 */
	public static final class Builder extends Message.Builder<MUserAddress> {
		private static final long serialVersionUID = 1L;

		public String id;

		public String address;

		public Integer isDefault;

		public String phone;

		public String name;

		public String zipCode;

		public String area;

		public Builder() {
		}

		/**
		 * Copies all seven fields from an existing message; a null message returns right after the
		 * super call, leaving every field null.
		 */
		public Builder(final MUserAddress message) {
			super(message);
			if (message == null) {
				return;
			}
			id = message.id;
			address = message.address;
			isDefault = message.isDefault;
			phone = message.phone;
			name = message.name;
			zipCode = message.zipCode;
			area = message.area;
		}

		@Override
		public MUserAddress build() {
			return new MUserAddress(this);
		}
	}
}
