/*
 * Wraps a repeated field of MExchangeLog entries as one Wire message. A Builder's list goes
 * through the private constructor into the public one, which stores it through immutableCopyOf.
 * equals and hashCode rely only on that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MExchangeLogList extends Message {

	private static final long serialVersionUID = 1L;

	// 列表
	public static final List<MExchangeLog> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MExchangeLog.class)
	public List<MExchangeLog> list = MExchangeLogList.DEFAULT_LIST;

	public MExchangeLogList(List<MExchangeLog> list) {
		// Overrides DEFAULT_LIST whenever this constructor runs, including when the builder's list
		// is null.
		this.list = immutableCopyOf(list);
	}

	// 构造函数
	public MExchangeLogList() {
	}

	private MExchangeLogList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MExchangeLogList))
			return false;
		return equals(list, ((MExchangeLogList) other).list);

	}

	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Cached after the first nonzero result. A null list gives 1, which is also what an
			// empty list hashes to.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;

	}

	public static final class Builder extends
			Message.Builder<MExchangeLogList> {
		private static final long serialVersionUID = 1L;
		public List<MExchangeLog> list;

		public Builder() {
		}

		public Builder(MExchangeLogList message) {
			super(message);
			// A null message leaves list null, and build passes that null on to the public
			// constructor.
			if (message == null) {
				return;
			}
			this.list = MExchangeLogList.copyOf(message.list);
		}

		public MExchangeLogList build() {
			return new MExchangeLogList(this);
		}

	}
}
