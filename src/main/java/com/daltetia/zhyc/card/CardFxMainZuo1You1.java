/*
 * List card holding a ModelMore from its constructor; each getView reuses the passed view or
 * builds one with FxMainZuo1You1.getView, then binds the model to the holder kept in the view's
 * tag.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMainZuo1You1;
import com.daltetia.zhyc.view.ModelMore;

public class CardFxMainZuo1You1 extends Card<String> {

	public CardFxMainZuo1You1(ModelMore modelMore) {
		this.type = 9030;
		this.mModelMore = modelMore;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainZuo1You1.getView(context, null);
		FxMainZuo1You1 mFxMainZuo1You1 = (FxMainZuo1You1) contentView.getTag();
		mFxMainZuo1You1.set(this.mModelMore);
		return contentView;
	}

	public String item;
	public ModelMore mModelMore;

}
