/*
 * List card that keeps the string given to its constructor in item and binds it to the
 * FxMainBiaoti holder of a reused or newly created view.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMainBiaoti;

public class CardFxMainBiaoti extends Card<String> {

	public CardFxMainBiaoti(String item) {
		this.type = 9021;
		this.item = item;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainBiaoti.getView(context, null);
		FxMainBiaoti mFxMainBiaoti = (FxMainBiaoti) contentView.getTag();
		mFxMainBiaoti.set(this.item);
		return contentView;
	}

	public String item;

}
