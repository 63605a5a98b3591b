/*
 * Holds one time span as two strings, begin and end, under protobuf tags 1 and 2. Builder.build()
 * passes the builder's two fields to the public two-argument constructor and then hands the
 * builder to the Message base through setBuilder. equals compares both fields, and hashCode
 * combines them and caches the result in the inherited hashCode field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MExpressShortTime extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";

	/**
	 * 开始时间
	 */
	@ProtoField(tag = 1, type = STRING)
	public String beginTime;

	/**
	 * 结束时间
	 */
	@ProtoField(tag = 2, type = STRING)
	public String endTime;

	public MExpressShortTime(final String beginTime, final String endTime) {
		// A null argument keeps the field's current value. These fields have no initializer, so
		// that value is null; DEFAULT_BEGINTIME and DEFAULT_ENDTIME are not applied here.
		this.beginTime = beginTime == null ? this.beginTime : beginTime;
		this.endTime = endTime == null ? this.endTime : endTime;
	}

	private MExpressShortTime(final Builder builder) {
		this(builder.beginTime, builder.endTime);
		setBuilder(builder);
	}

	public MExpressShortTime() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MExpressShortTime))
			return false;
		MExpressShortTime o2 = (MExpressShortTime) o;
		return equals(beginTime, o2.beginTime) && equals(endTime, o2.endTime);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero means the hash has not been computed yet, so treat the fields as fixed once
		// hashCode has been called. Example: beginTime "a" (hash 97) and endTime null give 97 * 37
		// + 0 = 3589.
		if (hashCode == 0) {
			hashCode = (beginTime != null ? beginTime.hashCode() : 0) * 37
					+ (endTime != null ? endTime.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MExpressShortTime> {

		private static final long serialVersionUID = 1L;

		public String beginTime;

		public String endTime;

		public Builder() {
		}

		public Builder(final MExpressShortTime message) {
			super(message);
			if (message == null)
				return;
			this.beginTime = message.beginTime;
			this.endTime = message.endTime;
		}

		@Override
		public MExpressShortTime build() {
			return new MExpressShortTime(this);
		}
	}

}
