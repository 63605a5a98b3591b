/*
 * List card that keeps one ModelMore, set once in the constructor, and shows it in a
 * FxMainZuo1You2Xia2 view, reusing any view handed in and binding the model to the holder read
 * from its tag.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMainZuo1You2Xia2;
import com.daltetia.zhyc.view.ModelMore;

public class CardFxMainZuo1You2Xia2 extends Card<ModelMore> {

	public CardFxMainZuo1You2Xia2(ModelMore modelMore) {
		this.type = 9032;
		this.mModelMore = modelMore;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainZuo1You2Xia2.getView(context, null);
		FxMainZuo1You2Xia2 mFxMainZuo1You2Xia2 = (FxMainZuo1You2Xia2) contentView
				.getTag();
		mFxMainZuo1You2Xia2.set(this.mModelMore);
		return contentView;
	}

	public String item;
	public ModelMore mModelMore;

}
