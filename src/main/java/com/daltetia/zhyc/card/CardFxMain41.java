/*
 * List card that shows the ModelMore given to its constructor through a FxMain41 view, reusing a
 * recycled view when one is passed; its type is the fixed number 9019.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMain41;
import com.daltetia.zhyc.view.ModelMore;

public class CardFxMain41 extends Card<ModelMore> {

	public CardFxMain41(ModelMore mModelMore) {
		this.type = 9019;
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMain41.getView(context, null);
		FxMain41 mFxMain41 = (FxMain41) contentView.getTag();
		mFxMain41.set(this.mModelMore);
		return contentView;
	}

	public String item;
	public ModelMore mModelMore;

}
