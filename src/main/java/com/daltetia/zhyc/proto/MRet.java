/*
 * Wire protobuf message pairing an INT32 code with a string msg, created through the constructor
 * or the Builder, compared on both fields and hashed once into the inherited cache.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MRet extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_CODE = Integer.valueOf(0);
	public static final String DEFAULT_MSG = "";

	@ProtoField(tag = 1, type = INT32)
	public Integer code = DEFAULT_CODE;

	@ProtoField(tag = 2, type = STRING)
	public String msg;

	/**
	 * A null code keeps 0 from DEFAULT_CODE; a null msg leaves msg null.
	 */
	public MRet(Integer code, String msg) {
		this.code = code == null ? this.code : code;
		this.msg = msg == null ? this.msg : msg;
	}

	private MRet(Builder builder) {
		this(builder.code, builder.msg);
		setBuilder(builder);
	}

	public MRet() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MRet))
			return false;
		MRet o = (MRet) obj;
		return equals(code, o.code) && equals(msg, o.msg);
	}

	public int hashCode() {
		int result = hashCode;
		// Worked values: code 0 with msg null hashes to 0, which is not cached; code 2 with msg
		// null gives 2*37+0 = 74.
		if (result == 0) {
			result = (code != null ? code.hashCode() : 0);
			result = result * 37 + (msg != null ? msg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MRet> {

		private static final long serialVersionUID = 1L;

		public Integer code;

		public String msg;

		public Builder() {
		}

		public Builder(MRet message) {
			super(message);
			// A null message leaves code and msg null, so build() yields code 0.
			if (message == null)
				return;
			this.code = message.code;
			this.msg = message.msg;
		}

		@Override
		public MRet build() {
			return new MRet(this);
		}
	}

}
