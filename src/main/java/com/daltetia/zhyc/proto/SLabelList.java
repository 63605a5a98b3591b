/*
 * Wire message pairing a repeated SLabel list (tag 1) with an int32 total (tag 2). Builder carries
 * both fields into the public constructor through build. equals compares both, and hashCode folds
 * them with the multiplier 37 and caches the outcome.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * A page of labels; total counts all matches.
 */
public final class SLabelList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<SLabel> DEFAULT_LIST = immutableCopyOf(null);
	public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);

	@ProtoField(tag = 1, label = REPEATED, messageType = SLabel.class)
	public List<SLabel> list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = INT32)
	public Integer total = DEFAULT_TOTAL;

	public SLabelList(List<SLabel> list, Integer total) {
		this.list = immutableCopyOf(list);
		// A null total keeps DEFAULT_TOTAL, 0, rather than storing null.
		this.total = total == null ? this.total : total;
	}

	private SLabelList(Builder builder) {
		this(builder.list, builder.total);
		setBuilder(builder);
	}

	public SLabelList() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SLabelList))
			return false;
		SLabelList o = (SLabelList) other;
		return equals(list, o.list) && equals(total, o.total);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list counts as 1 and a null total as 0. For an empty list (hash 1) and total
			// 5 the result is 1 * 37 + 5 = 42. The result is cached, but a result of 0 is
			// recomputed on each call.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SLabelList> {

		private static final long serialVersionUID = 1L;

		public List<SLabel> list;
		public Integer total;

		public Builder() {
		}

		public Builder(SLabelList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
			this.total = message.total;
		}

		@Override
		public SLabelList build() {
			return new SLabelList(this);
		}
	}
}
