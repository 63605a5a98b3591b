/*
 * List card that shows a ModelGongGao array in a FxMainGonggao view and makes the whole row
 * clickable.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.frg.FrgFxGonggao;
import com.daltetia.zhyc.item.FxMainGonggao;
import com.daltetia.zhyc.view.ModelGongGao;

public class CardFxMainGonggao extends Card<ModelGongGao[]> {

	public CardFxMainGonggao(ModelGongGao[] item) {
		this.type = 9023;
		this.item = item;
	}

	@Override
	public View getView(final Context context, View contentView) {
		if (null == contentView)
			contentView = FxMainGonggao.getView(context, null);
		FxMainGonggao mFxMainGonggao = (FxMainGonggao) contentView.getTag();
		mFxMainGonggao.set(this.item);
		// A new listener is attached on every bind, replacing any left on a recycled view.
		contentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Logged-in users get FrgFxGonggao opened in a NoTitleAct with extra "type" set to
				// 2; others get F.showToast2Login instead.
				if (F.isLogin()) {
					Helper.startActivity(context, FrgFxGonggao.class,
							NoTitleAct.class, "type", 2);
				} else {
					F.showToast2Login(context);
				}

			}
		});
		return contentView;
	}

	public ModelGongGao[] item;

}
