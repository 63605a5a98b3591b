/*
 * Describes a forum board header as a Wire message with three strings, two integer counters and
 * two repeated SMsg lists, plus a Builder whose build() goes through the public constructor. Null
 * strings stay null, null counters fall back to DEFAULT_TOPICCNT or DEFAULT_HEAT (both 0), and
 * both lists are always replaced by immutableCopyOf of the arguments. ads and tops share the SMsg
 * type but sit under different tags, so swapping the arguments swaps what a reader sees. equals
 * and the cached hashCode cover all seven fields in declaration order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Header of one forum board: its info, the promoted entries (ads) and the pinned topics (tops).
 */
public final class SForumDetail extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_SUBTITLE = "";
	public static final Integer DEFAULT_TOPICCNT = Integer.valueOf(0);
	public static final Integer DEFAULT_HEAT = Integer.valueOf(0);
	public static final List<SMsg> DEFAULT_ADS = immutableCopyOf(null);
	/**
	 * The String defaults are not assigned in this class. Only the two Integer defaults serve as
	 * field initializers.
	 */
	public static final List<SMsg> DEFAULT_TOPS = immutableCopyOf(null);

	@ProtoField(tag = 1, type = STRING)
	public String title;

	@ProtoField(tag = 2, type = STRING)
	public String logo;

	@ProtoField(tag = 3, type = STRING)
	public String subtitle;

	@ProtoField(tag = 4, type = INT32)
	public Integer topicCnt = DEFAULT_TOPICCNT;

	@ProtoField(tag = 5, type = INT32)
	public Integer heat = DEFAULT_HEAT;

	@ProtoField(tag = 6, label = REPEATED, messageType = SMsg.class)
	public List<SMsg> ads = immutableCopyOf(null);

	@ProtoField(tag = 7, label = REPEATED, messageType = SMsg.class)
	public List<SMsg> tops = immutableCopyOf(null);

	public SForumDetail(String title, String logo, String subtitle, Integer topicCnt, Integer heat,
			List<SMsg> ads, List<SMsg> tops) {
		this.title = title == null ? this.title : title;
		this.logo = logo == null ? this.logo : logo;
		this.subtitle = subtitle == null ? this.subtitle : subtitle;
		// With topicCnt null and heat 5, the message ends up with topicCnt 0 and heat 5.
		this.topicCnt = topicCnt == null ? this.topicCnt : topicCnt;
		this.heat = heat == null ? this.heat : heat;
		// Both lists are reassigned even when null is passed, which overrides their initializers.
		this.ads = immutableCopyOf(ads);
		this.tops = immutableCopyOf(tops);
	}

	private SForumDetail(Builder builder) {
		this(builder.title, builder.logo, builder.subtitle, builder.topicCnt, builder.heat,
				builder.ads, builder.tops);
		setBuilder(builder);
	}

	/**
	 * Keeps the initializer values: both lists from immutableCopyOf(null), both counters 0 and the
	 * three strings null.
	 */
	public SForumDetail() {
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SForumDetail))
			return false;
		SForumDetail o = (SForumDetail) other;
		return equals(title, o.title) && equals(logo, o.logo) && equals(subtitle, o.subtitle)
				&& equals(topicCnt, o.topicCnt) && equals(heat, o.heat) && equals(ads, o.ads)
				&& equals(tops, o.tops);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = title != null ? title.hashCode() : 0;
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (subtitle != null ? subtitle.hashCode() : 0);
			result = result * 37 + (topicCnt != null ? topicCnt.hashCode() : 0);
			result = result * 37 + (heat != null ? heat.hashCode() : 0);
			// Each null list adds 1 where a null scalar adds 0, and an empty list also adds 1.
			result = result * 37 + (ads != null ? ads.hashCode() : 1);
			result = result * 37 + (tops != null ? tops.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SForumDetail> {

		private static final long serialVersionUID = 1L;

		public String title;
		public String logo;
		public String subtitle;
		public Integer topicCnt;
		public Integer heat;
		public List<SMsg> ads;
		public List<SMsg> tops;

		public Builder() {
		}

		public Builder(SForumDetail message) {
			super(message);
			if (message == null)
				return;
			this.title = message.title;
			this.logo = message.logo;
			this.subtitle = message.subtitle;
			this.topicCnt = message.topicCnt;
			this.heat = message.heat;
			// Both lists pass through copyOf; the scalars are assigned directly.
			this.ads = copyOf(message.ads);
			this.tops = copyOf(message.tops);
		}

		@Override
		public SForumDetail build() {
			return new SForumDetail(this);
		}
	}
}
