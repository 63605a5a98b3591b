/*
 * List card that stores a ModelMore at construction and binds it to the FxMainShang1Xia2 holder
 * taken from the tag of a reused or newly created view.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMainShang1Xia2;
import com.daltetia.zhyc.view.ModelMore;

public class CardFxMainShang1Xia2 extends Card<ModelMore> {

	/**
	 * The view always shows this model, not getData().
	 */
	public CardFxMainShang1Xia2(ModelMore mModelMore) {
		this.type = 9026;
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainShang1Xia2.getView(context, null);
		FxMainShang1Xia2 mFxMainShang1Xia2 = (FxMainShang1Xia2) contentView
				.getTag();
		mFxMainShang1Xia2.set(mModelMore);
		return contentView;
	}

	public String item;
	public ModelMore mModelMore;

}
