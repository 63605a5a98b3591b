/*
 * List card that reuses or creates a FxMainLine view and binds the item string, which no code here
 * sets, so it is null unless assigned.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMainLine;

public class CardFxMainLine extends Card<String> {

	public CardFxMainLine() {
		this.type = 9024;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainLine.getView(context, null);
		FxMainLine mFxMainLine = (FxMainLine) contentView.getTag();
		mFxMainLine.set(this.item);
		return contentView;
	}

	public String item;

}
