/*
 * Card that shows a SearchGeneral bar and passes it the code, category code and object held here.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.SearchGeneral;

/**
 * Search bar row; the code chooses the list the keyword opens.
 */
public class CardSearchGeneral extends Card<String> {
	private int code;
	private String categoryCode;
	private Object obj;

	public CardSearchGeneral(int code) {
		this.type = CardIDS.CARDID_SEARCHGENERAL;
		this.code = code;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

	@Override
	public View getView(Context context, View contentView) {
		// The bar is created once per view, but obj and both codes are pushed on every getView, so
		// a recycled bar takes this card's values; setCategoryCode and setObj count only if called
		// before the view is requested.
		if (null == contentView)
			contentView = SearchGeneral.getView(context, null);
		SearchGeneral mSearchGeneral = (SearchGeneral) contentView.getTag();
		mSearchGeneral.setObj(obj);
		mSearchGeneral.setCode(code, categoryCode);
		return contentView;
	}
}
