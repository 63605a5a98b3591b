/*
 * Carries three strings and one int32 field, under tags 1 to 4, as a Wire protobuf message.
 * Builder holds the same four fields, and build() passes them to the public constructor through a
 * private one. Builder(MShopGoodsSeat) copies them back for editing, and equals and hashCode cover
 * all four fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MShopGoodsSeat extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_INFO = "";

	public static final Integer DEFAULT_ISEXIST = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String info;

	/**
	 * Starts at DEFAULT_ISEXIST, which is 0, while the string fields above start null.
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer isExist = DEFAULT_ISEXIST;

	public MShopGoodsSeat() {
	}

	/**
	 * Null arguments keep each field's initializer value. For example, (null, null, null, null)
	 * yields id, name and info null and isExist 0.
	 */
	public MShopGoodsSeat(String id, String name, String info, Integer isExist) {
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.info = info == null ? this.info : info;
		this.isExist = isExist == null ? this.isExist : isExist;
	}

	private MShopGoodsSeat(Builder builder) {
		this(builder.id, builder.name, builder.info, builder.isExist);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MShopGoodsSeat))
			return false;
		MShopGoodsSeat o = (MShopGoodsSeat) obj;
		return equals(id, o.id) && equals(name, o.name)
				&& equals(info, o.info) && equals(isExist, o.isExist);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Folds the four field hashes as h * 37 + next, with null counting as 0. Example: null
		// strings with isExist 1 give 1, which is cached. With isExist 0 and null strings the
		// result is 0, the not-cached marker, so the hash is recomputed on every call.
		return result != 0 ? result : (hashCode = ((((id != null ? id
				.hashCode() : 0)
				* 37 + (name != null ? name.hashCode() : 0))
				* 37 + (info != null ? info.hashCode() : 0))
				* 37 + (isExist != null ? isExist.hashCode() : 0)));
	}

	public static final class Builder extends Message.Builder<MShopGoodsSeat> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String info;
		public Integer isExist;

		public Builder() {
		}

		public Builder(MShopGoodsSeat message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.info = message.info;
			this.isExist = message.isExist;
		}

		public MShopGoodsSeat build() {
			return new MShopGoodsSeat(this);
		}
	}

}
