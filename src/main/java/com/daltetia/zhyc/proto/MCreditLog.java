/*
 * Carries one credit-log entry as a Wire protocol-buffer message with four String fields and three
 * Integer fields (credit, total and type), tagged 1 to 7. The Integers start at 0 and the Strings
 * at null, and both the field constructor and Builder.build() keep that starting value for any
 * null input. Builder.build() routes through the field constructor, then attaches the builder with
 * setBuilder. equals and hashCode cover all seven fields, and the hash is cached once computed.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCreditLog extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final Integer DEFAULT_CREDIT = 0;
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_TYPE = 0;

	/**
	 * 日志id
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 日志标题
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	/**
	 * 日志内容
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String content;

	/**
	 * 积分
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer credit = DEFAULT_CREDIT;

	/**
	 * 添加时间
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String time;

	/**
	 * 总积分
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	/**
	 * 积分类型
	 */
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	public MCreditLog() {
	}

	/**
	 * A null credit, total or type keeps 0 rather than becoming null, so this constructor never
	 * leaves those fields null. A null String argument leaves its field null.
	 */
	public MCreditLog(String id, String title, String content, Integer credit,
			String time, Integer total, Integer type) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.content = content == null ? this.content : content;
		this.credit = credit == null ? this.credit : credit;
		this.time = time == null ? this.time : time;
		this.total = total == null ? this.total : total;
		this.type = type == null ? this.type : type;
	}

	/**
	 * A Builder whose credit was never set therefore yields a message with credit 0.
	 */
	private MCreditLog(Builder b) {
		this(b.id, b.title, b.content, b.credit, b.time, b.total, b.type);
		setBuilder(b);
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MCreditLog> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String title;
		public String content;
		public Integer credit;
		public String time;
		public Integer total;
		public Integer type;

		public Builder(MCreditLog message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.content = message.content;
			this.credit = message.credit;
			this.time = message.time;
			this.total = message.total;
			this.type = message.type;
		}

		public Builder() {
			super();
		}

		@Override
		public MCreditLog build() {
			return new MCreditLog(this);
		}
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditLog))
			return false;
		MCreditLog o = (MCreditLog) obj;
		return (equals(this.id, o.id)) && (equals(this.title, o.title))
				&& (equals(this.content, o.content))
				&& (equals(this.credit, o.credit)) && (equals(this.time, o.time))
				&& (equals(this.total, o.total)) && (equals(this.type, o.type));
	}

	/**
	 * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. For a
	 * message with only credit 5 set, the sum is 0 through content, 5 at credit, 5*37 = 185 for
	 * the null time, 185*37 = 6845 for total 0, and 6845*37 = 253265 for type 0.
	 */
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
			result = result * 37
					+ (this.content != null ? this.content.hashCode() : 0);
			result = result * 37
					+ (this.credit != null ? this.credit.hashCode() : 0);
			result = result * 37 + (this.time != null ? this.time.hashCode() : 0);
			result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
			result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}
}
