/*
 * Wire message linking a store id string (tag 1) to a repeated list of INT32 payment types (tag 2)
 * and a repeated list of MExpress entries (tag 3). Builder.build() passes the builder's three
 * fields to the public constructor, which turns each list into an immutable copy. Builder(message)
 * reverses this with mutable copies, so the lists can be edited before rebuilding.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStorePay extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_STOREID = "";
	public static final List<Integer> DEFAULT_PAYTYPE = immutableCopyOf(null);
	public static final List<MExpress> DEFAULT_EXPRESS = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String storeId;

	/**
	 * Both repeated fields start as empty immutable lists, so a default instance holds no null
	 * list.
	 */
	@ProtoField(label = Message.Label.REPEATED, tag = 2, type = Message.Datatype.INT32)
	public List<Integer> payType = immutableCopyOf(null);

	@ProtoField(label = Message.Label.REPEATED, messageType = MExpress.class, tag = 3)
	public List<MExpress> express = immutableCopyOf(null);

	public MStorePay() {
	}

	public MStorePay(String storeId, List<Integer> payType,
			List<MExpress> express) {
		this.storeId = storeId == null ? this.storeId : storeId;
		// Lists skip the null check used for storeId. immutableCopyOf turns null into an empty
		// list and copies any other list.
		this.payType = immutableCopyOf(payType);
		this.express = immutableCopyOf(express);
	}

	private MStorePay(MStorePay.Builder builder) {
		this(builder.storeId, builder.payType, builder.express);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MStorePay))
			return false;
		MStorePay o = (MStorePay) other;
		return equals(storeId, o.storeId) && equals(payType, o.payType)
				&& equals(express, o.express);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Example: new MStorePay() has a null storeId and two empty lists, each hashing to 1 by
		// the List contract. The result is 0, then 0*37+1 = 1, then 1*37+1 = 38.
		if (result == 0) {
			result = storeId != null ? storeId.hashCode() : 0;
			result = result * 37 + (payType != null ? payType.hashCode() : 1);
			result = result * 37 + (express != null ? express.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStorePay> {

		private static final long serialVersionUID = 1L;

		public String storeId;
		public List<Integer> payType;
		public List<MExpress> express;

		public Builder() {
		}

		/**
		 * copyOf gives the builder its own lists. A null message leaves all three builder fields
		 * null, and build() then produces empty lists and a null storeId.
		 */
		public Builder(MStorePay message) {
			super(message);
			if (message != null) {
				this.storeId = message.storeId;
				this.payType = copyOf(message.payType);
				this.express = copyOf(message.express);
			}
		}

		@Override
		public MStorePay build() {
			return new MStorePay(this);
		}
	}

}
