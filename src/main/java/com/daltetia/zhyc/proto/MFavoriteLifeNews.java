/*
 * Pairs one MLifeNews with one MShop as message fields under tags 1 and 2, and serves as the
 * element type of MFavoriteLifeNewsList. Construction, Builder copying, equality and the cached
 * hash treat both fields the same way, in tag order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 生活圈详情返回对象
 */
public final class MFavoriteLifeNews extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1)
	public MLifeNews news;

	@ProtoField(tag = 2)
	public MShop shop;

	public MFavoriteLifeNews(final MLifeNews news, final MShop shop) {
		// A null argument leaves the field null, since neither field has an initializer. A
		// non-null nested message is stored by reference, not rebuilt.
		this.news = news == null ? this.news : news;
		this.shop = shop == null ? this.shop : shop;
	}

	private MFavoriteLifeNews(final Builder builder) {
		this(builder.news, builder.shop);
		setBuilder(builder);
	}

	public MFavoriteLifeNews() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MFavoriteLifeNews))
			return false;
		MFavoriteLifeNews o2 = (MFavoriteLifeNews) o;
		return equals(news, o2.news) && equals(shop, o2.shop);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (news != null ? news.hashCode() : 0) * 37
					+ (shop != null ? shop.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MFavoriteLifeNews> {

		private static final long serialVersionUID = 1L;

		public MLifeNews news;

		public MShop shop;

		public Builder() {
		}

		public Builder(final MFavoriteLifeNews message) {
			super(message);
			if (message == null)
				return;
			// The copy shares the same nested message objects as the source, so a later build()
			// refers to them as well.
			this.news = message.news;
			this.shop = message.shop;
		}

		@Override
		public MFavoriteLifeNews build() {
			return new MFavoriteLifeNews(this);
		}
	}

}
