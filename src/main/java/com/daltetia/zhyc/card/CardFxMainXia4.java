/*
 * List card declared over String data that instead renders the ModelMore given at construction,
 * binding it to the FxMainXia4 holder of a reused or newly created view.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMainXia4;
import com.daltetia.zhyc.view.ModelMore;

public class CardFxMainXia4 extends Card<String> {

	public CardFxMainXia4(ModelMore mModelMore) {
		this.type = 9029;
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainXia4.getView(context, null);
		FxMainXia4 mFxMainXia4 = (FxMainXia4) contentView.getTag();
		mFxMainXia4.set(this.mModelMore);
		return contentView;
	}

	public String item;
	public ModelMore mModelMore;

}
