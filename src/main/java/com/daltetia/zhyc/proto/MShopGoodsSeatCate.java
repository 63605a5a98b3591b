/*
 * Groups a name with a repeated list of MShopGoodsSeat messages (tags 1 and 2) as a Wire protobuf
 * message, so each seat message nests inside this one when encoded. Builder mirrors both fields,
 * and build() goes through the private constructor to the public one.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShopGoodsSeatCate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_NAME = "";

	public static final List<MShopGoodsSeat> DEFAULT_SEAT = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String name;

	@ProtoField(tag = 2, label = Label.REPEATED, messageType = MShopGoodsSeat.class)
	public List<MShopGoodsSeat> seat = immutableCopyOf(null);

	public MShopGoodsSeatCate() {
	}

	public MShopGoodsSeatCate(String name, List<MShopGoodsSeat> seat) {
		this.name = name == null ? this.name : name;
		// name keeps null when given null. seat, by contrast, is always replaced by the result of
		// immutableCopyOf, even for a null argument.
		this.seat = immutableCopyOf(seat);
	}

	private MShopGoodsSeatCate(Builder builder) {
		this(builder.name, builder.seat);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MShopGoodsSeatCate))
			return false;
		MShopGoodsSeatCate o = (MShopGoodsSeatCate) obj;
		return equals(name, o.name) && equals(seat, o.seat);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Hashes as nameHash * 37 + seatHash, with a null name counting as 0 and a null seat as 1.
		// For example, a null name and an empty seat list give 0 * 37 + 1 = 1.
		return result != 0 ? result : (hashCode = (name != null ? name
				.hashCode() : 0)
				* 37 + (seat != null ? seat.hashCode() : 1));
	}

	public static final class Builder extends Message.Builder<MShopGoodsSeatCate> {

		private static final long serialVersionUID = 1L;

		public String name;
		public List<MShopGoodsSeat> seat;

		public Builder() {
		}

		public Builder(MShopGoodsSeatCate message) {
			super(message);
			if (message == null)
				return;
			this.name = message.name;
			this.seat = copyOf(message.seat);
		}

		public MShopGoodsSeatCate build() {
			return new MShopGoodsSeatCate(this);
		}
	}

}
