/*
 * List card that binds the ModelMore passed to its constructor to the FxMainTupian holder stored
 * in the view tag, creating the view only when none is recycled.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMainTupian;
import com.daltetia.zhyc.view.ModelMore;

public class CardFxMainTupian extends Card<ModelMore> {

	public CardFxMainTupian(ModelMore mModelMore) {
		this.type = 9028;
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainTupian.getView(context, null);
		FxMainTupian mFxMainTupian = (FxMainTupian) contentView.getTag();
		mFxMainTupian.set(mModelMore);
		return contentView;
	}

	public String item;
	public ModelMore mModelMore;

}
