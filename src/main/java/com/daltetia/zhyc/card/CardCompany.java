/*
 * List card for an MInterview: getView builds a Company view only when no recycled view is passed
 * in, then takes the Company holder from the view's tag and binds the card data to it.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Company;
import com.daltetia.zhyc.proto.MInterview;

public class CardCompany extends Card<MInterview> {

    public CardCompany() {
        this.type = CardIDS.CARDID_COMPANY;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(Context context, View contentView) {
        if (null == contentView)
            contentView = Company.getView(context, null);
        Company mCompany = (Company) contentView.getTag();
        mCompany.set(this.getData());
        return contentView;
    }
}
