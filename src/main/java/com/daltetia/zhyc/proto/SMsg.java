/*
 * Wire message with three optional string fields, id, title and param, at tags 1 to 3. Builder
 * copies them from an existing message or collects new values. build routes them through the
 * public constructor and then setBuilder, and equals and hashCode cover all three.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * A promoted or pinned entry of a board. For a pinned topic id is the topic id; for a promotion
 * param is a url when id is "1", else a path under the server address.
 */
public final class SMsg extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_PARAM = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String param;

	public SMsg(String id, String title, String param) {
		// Null arguments leave the fields null, since none of them has an initializer, so
		// DEFAULT_ID and the other empty-string defaults are not filled in here.
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.param = param == null ? this.param : param;
	}

	private SMsg(Builder builder) {
		this(builder.id, builder.title, builder.param);
		setBuilder(builder);
	}

	public SMsg() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SMsg))
			return false;
		SMsg o = (SMsg) other;
		return equals(id, o.id) && equals(title, o.title) && equals(param, o.param);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: id "7" with title and param null gives "7".hashCode(), 55, then 55 * 37 =
			// 2035, then 2035 * 37 = 75295.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (param != null ? param.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SMsg> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String param;

		public Builder() {
		}

		public Builder(SMsg message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.param = message.param;
		}

		@Override
		public SMsg build() {
			return new SMsg(this);
		}
	}
}
