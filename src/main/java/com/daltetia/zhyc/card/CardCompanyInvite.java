/*
 * List card that shows an MInterview through a CompanyInvite view, reusing a passed-in view when
 * present.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.CompanyInvite;
import com.daltetia.zhyc.proto.MInterview;

public class CardCompanyInvite extends Card<MInterview> {

	public CardCompanyInvite(){
		this.type = CardIDS.CARDID_COMPANYINVITE;
	}
	/**
	 * Bound in getView instead of getData(), so it must be assigned before the card is drawn.
	 */
	public MInterview item;
	
	@SuppressWarnings("unchecked")
	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = CompanyInvite.getView(context, null);
		CompanyInvite mCompanyInvite = (CompanyInvite) contentView.getTag();
		mCompanyInvite.set(this.item);
		return contentView;
	}

}
