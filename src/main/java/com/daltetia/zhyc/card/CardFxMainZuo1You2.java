/*
 * List card that renders a constructor-supplied ModelMore through a FxMainZuo1You2 view; a
 * recycled view is reused and only a null one triggers creation, after which the tag holder is
 * bound.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMainZuo1You2;
import com.daltetia.zhyc.view.ModelMore;

public class CardFxMainZuo1You2 extends Card<String> {

	public CardFxMainZuo1You2(ModelMore mModelMore) {
		this.type = 9031;
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainZuo1You2.getView(context, null);
		FxMainZuo1You2 mFxMainZuo1You2 = (FxMainZuo1You2) contentView.getTag();
		mFxMainZuo1You2.set(this.mModelMore);
		return contentView;
	}

	public String item;
	public ModelMore mModelMore;

}
