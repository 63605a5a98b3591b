/*
 * Groups repeated day strings (tag 1) with repeated MExpressShortTime spans (tag 2). Both lists
 * pass through immutableCopyOf, in the field initializers and again in the public constructor. The
 * Builder holds plain list fields, its copy constructor fills them through copyOf, and build()
 * passes them to the two-argument constructor before calling setBuilder. Nothing here ties an
 * entry of day to entries of time, or checks that the two lists have the same size.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MExpressTime extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<String> DEFAULT_DAY = immutableCopyOf(null);
	public static final List<MExpressShortTime> DEFAULT_TIME = immutableCopyOf(null);

	/**
	 * 某天
	 */
	@ProtoField(label = REPEATED, tag = 1, type = STRING)
	public List<String> day = immutableCopyOf(null);

	/**
	 * 某天的多个时间段
	 */
	@ProtoField(label = REPEATED, tag = 2, messageType = MExpressShortTime.class)
	public List<MExpressShortTime> time = immutableCopyOf(null);

	public MExpressTime(final List<String> day,
			final List<MExpressShortTime> time) {
		this.day = immutableCopyOf(day);
		this.time = immutableCopyOf(time);
	}

	private MExpressTime(final Builder builder) {
		this(builder.day, builder.time);
		setBuilder(builder);
	}

	public MExpressTime() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MExpressTime))
			return false;
		MExpressTime o2 = (MExpressTime) o;
		return equals(day, o2.day) && equals(time, o2.time);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list adds 1 rather than the 0 used for single-valued fields. The result is
			// cached in the inherited hashCode field, where 0 means not yet computed.
			hashCode = (day != null ? day.hashCode() : 1) * 37
					+ (time != null ? time.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MExpressTime> {

		private static final long serialVersionUID = 1L;

		public List<String> day;

		public List<MExpressShortTime> time;

		public Builder() {
		}

		public Builder(final MExpressTime message) {
			super(message);
			if (message == null)
				return;
			// Lists go through copyOf instead of the direct assignment used for single-valued
			// fields.
			this.day = copyOf(message.day);
			this.time = copyOf(message.time);
		}

		@Override
		public MExpressTime build() {
			return new MExpressTime(this);
		}
	}

}
