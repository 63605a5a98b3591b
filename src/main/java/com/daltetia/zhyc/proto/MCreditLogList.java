/*
 * Wraps a repeated field of MCreditLog messages, tag 1, named log rather than list, as a Wire
 * protocol-buffer message. Both the field constructor and Builder.build() store it through
 * immutableCopyOf, and equals and hashCode depend only on it.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCreditLogList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCreditLog> DEFAULT_LOG = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCreditLog.class)
	public List<MCreditLog> log = immutableCopyOf(null);

	public MCreditLogList() {
	}

	public MCreditLogList(List<MCreditLog> log) {
		this.log = immutableCopyOf(log);
	}

	private MCreditLogList(Builder b) {
		this(b.log);
		setBuilder(b);
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MCreditLogList> {
		private static final long serialVersionUID = 1L;
		public List<MCreditLog> log;

		/**
		 * With a null message, log stays null, and a later build() passes null to the constructor.
		 */
		public Builder(MCreditLogList message) {
			super(message);
			if (message == null)
				return;
			this.log = copyOf(message.log);
		}

		public Builder() {
			super();
		}

		@Override
		public MCreditLogList build() {
			return new MCreditLogList(this);
		}
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditLogList))
			return false;
		MCreditLogList o = (MCreditLogList) obj;
		return equals(this.log, o.log);
	}

	/**
	 * A null log hashes to 1, equal to an empty List's hash. Any nonzero result is cached.
	 */
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.log != null ? this.log.hashCode() : 1;
			this.hashCode = result;
		}
		return result;
	}
}
