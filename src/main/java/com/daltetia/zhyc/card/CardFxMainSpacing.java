/*
 * List card that reuses or creates a FxMainSpacing view and binds the item string to it; the
 * constructor sets only the type, 9027, so item starts null.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMainSpacing;

public class CardFxMainSpacing extends Card<String> {

	public CardFxMainSpacing() {
		this.type = 9027;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainSpacing.getView(context, null);
		FxMainSpacing mFxMainSpacing = (FxMainSpacing) contentView.getTag();
		mFxMainSpacing.set(this.item);
		return contentView;
	}

	public String item;

}
