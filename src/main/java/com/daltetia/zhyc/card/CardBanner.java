/*
 * Card that shows a Banner view built for the given code.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Banner;

/**
 * Banner row; the code chooses which focus images Banner loads.
 */
public class CardBanner extends Card<String> {
	private String code;

	public CardBanner(String code) {
		this.type = CardIDS.CARDID_MAINBANNER;
		this.code = code;
	}

	@Override
	public View getView(Context context, View contentView) {
		// The Banner is built once per view and returned as is, so a recycled view keeps the code
		// it was created with.
		if (null == contentView)
			contentView = Banner.getView(context, null, code);
		return contentView;
	}
}
