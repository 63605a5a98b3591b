/*
 * Banner list card that holds a ModelBanner array from its constructor and binds that array, not
 * getData(), to the tag holder of a reused or newly created FxMainBanner view.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.FxMainBanner;
import com.daltetia.zhyc.view.ModelBanner;

public class CardFxMainBanner extends Card<ModelBanner[]> {

	public CardFxMainBanner(ModelBanner[] mModelBanner) {
		this.type = 9020;
		this.mModelBanner = mModelBanner;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainBanner.getView(context, null);
		FxMainBanner mFxMainBanner = (FxMainBanner) contentView.getTag();
		mFxMainBanner.set(this.mModelBanner);
		return contentView;
	}

	public String item;
	public ModelBanner[] mModelBanner;

}
