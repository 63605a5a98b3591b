/*
 * Wire message for a label with five optional fields: id, title, a repeated STopic list, remark
 * and an int32 topic count, at tags 1 to 5 in that order. Builder gathers field values, build
 * hands them to the public five-argument constructor, and setBuilder is called afterwards. equals
 * and hashCode both cover all five fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * A topic label (话题). As the answer of SLabelTopicList, list holds a page of its topics.
 */
public final class SLabel extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final List<STopic> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_REMARK = "";
	public static final Integer DEFAULT_TOPICCNT = Integer.valueOf(0);

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, label = REPEATED, messageType = STopic.class)
	public List<STopic> list = immutableCopyOf(null);

	@ProtoField(tag = 4, type = STRING)
	public String remark;

	@ProtoField(tag = 5, type = INT32)
	public Integer topicCnt = DEFAULT_TOPICCNT;

	public SLabel(String id, String title, List<STopic> list, String remark, Integer topicCnt) {
		// A null argument keeps the field's initial value, so id, title and remark stay null while
		// topicCnt falls back to DEFAULT_TOPICCNT, 0. The DEFAULT_ string constants are not
		// applied here.
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.list = immutableCopyOf(list);
		this.remark = remark == null ? this.remark : remark;
		this.topicCnt = topicCnt == null ? this.topicCnt : topicCnt;
	}

	private SLabel(Builder builder) {
		this(builder.id, builder.title, builder.list, builder.remark, builder.topicCnt);
		setBuilder(builder);
	}

	public SLabel() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SLabel))
			return false;
		SLabel o = (SLabel) other;
		return equals(id, o.id) && equals(title, o.title) && equals(list, o.list)
				&& equals(remark, o.remark) && equals(topicCnt, o.topicCnt);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Each field is folded in as result * 37 + hash, with null counting 0 except the list,
			// which counts 1. Example: id, title and remark null, an empty list (hash 1) and
			// topicCnt 0 give 0, 0, 1, 37, then 1369.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (list != null ? list.hashCode() : 1);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (topicCnt != null ? topicCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SLabel> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public List<STopic> list;
		public String remark;
		public Integer topicCnt;

		public Builder() {
		}

		public Builder(SLabel message) {
			super(message);
			// A null message leaves every builder field null.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.list = copyOf(message.list);
			this.remark = message.remark;
			this.topicCnt = message.topicCnt;
		}

		@Override
		public SLabel build() {
			return new SLabel(this);
		}
	}
}
