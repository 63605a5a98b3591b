/*
 * Wire protobuf message for one app entry point: code, icon, name, category code, value and an
 * enable flag under tags 1 to 6. Instances come from the field constructor or from Builder, which
 * feeds the same constructor. equals and hashCode cover all six fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAppIndex extends Message {

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_ICON = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_CATEGORYCODE = "";
	public static final String DEFAULT_VALUE = "";
	/**
	 * DEFAULT_ENABLE also initialises enable, so a message built with a null enable reports 0.
	 */
	public static final Integer DEFAULT_ENABLE = 0;
	private static final long serialVersionUID = 1L;

	/**
	 * 入口编号
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;

	/**
	 * 图标
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String icon;

	/**
	 * 名称
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String name;

	/**
	 * 入口类型
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String categoryCode;

	/**
	 * 入口值
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String value;

	/**
	 * 是否显示入口
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer enable = DEFAULT_ENABLE;

	public MAppIndex() {
	}

	/**
	 * Each null argument keeps the current value, which is null for the five strings and 0 for
	 * enable.
	 */
	public MAppIndex(String code, String icon, String name,
			String categoryCode, String value, Integer enable) {
		this.code = (code == null) ? this.code : code;
		this.icon = (icon == null) ? this.icon : icon;
		this.name = (name == null) ? this.name : name;
		this.categoryCode = (categoryCode == null) ? this.categoryCode
				: categoryCode;
		this.value = (value == null) ? this.value : value;
		this.enable = (enable == null) ? this.enable : enable;
	}

	private MAppIndex(Builder builder) {
		this(builder.code, builder.icon, builder.name, builder.categoryCode,
				builder.value, builder.enable);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MAppIndex))
			return false;
		MAppIndex other = (MAppIndex) o;
		return equals(code, other.code) && equals(icon, other.icon)
				&& equals(name, other.name)
				&& equals(categoryCode, other.categoryCode)
				&& equals(value, other.value) && equals(enable, other.enable);
	}

	/**
	 * Folds the six fields in order, multiplying by 37 before each addition, so code ends up
	 * weighted by 37 to the fifth power. A message with only enable set to 0 hashes to 0, which is
	 * not cached and is recomputed on each call.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (code != null) ? code.hashCode() : 0;
			result = result * 37 + ((icon != null) ? icon.hashCode() : 0);
			result = result * 37 + ((name != null) ? name.hashCode() : 0);
			result = result * 37
					+ ((categoryCode != null) ? categoryCode.hashCode() : 0);
			result = result * 37 + ((value != null) ? value.hashCode() : 0);
			result = result * 37 + ((enable != null) ? enable.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MAppIndex> {

		private static final long serialVersionUID = 1L;

		public String code;
		public String icon;
		public String name;
		public String categoryCode;
		public String value;
		public Integer enable;

		public Builder() {
		}

		/**
		 * Copies the six fields from message by reference, and a null message leaves them all
		 * null.
		 */
		public Builder(MAppIndex message) {
			super(message);
			if (message != null) {
				this.code = message.code;
				this.icon = message.icon;
				this.name = message.name;
				this.categoryCode = message.categoryCode;
				this.value = message.value;
				this.enable = message.enable;
			}
		}

		/**
		 * Goes through the private constructor, so null builder fields fall back to the same
		 * defaults as the public constructor.
		 */
		@Override
		public MAppIndex build() {
			return new MAppIndex(this);
		}
	}

}
