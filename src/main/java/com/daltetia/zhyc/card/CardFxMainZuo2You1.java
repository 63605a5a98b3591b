/*
 * List card for a FxMainZuo2You1 row: the constructor stores a ModelMore and sets type 9033, and
 * getView reuses or creates the view and binds that model to its tag holder.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMainZuo2You1;
import com.daltetia.zhyc.view.ModelMore;

public class CardFxMainZuo2You1 extends Card<String> {

	public CardFxMainZuo2You1(ModelMore modelMore) {
		this.type = 9033;
		this.mModelMore = modelMore;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainZuo2You1.getView(context, null);
		FxMainZuo2You1 mFxMainZuo2You1 = (FxMainZuo2You1) contentView.getTag();
		mFxMainZuo2You1.set(this.mModelMore);
		return contentView;
	}

	public String item;
	public ModelMore mModelMore;

}
