/*
 * Shows one MShop record in a NewsLifeTwo row of type CardIDS.CARDID_NEWSLIFETWO.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.NewsLifeTwo;
import com.daltetia.zhyc.proto.MShop;

public class CardNewsLifeTwo extends Card<MShop> {


    public CardNewsLifeTwo () {
        super();
        this.type = CardIDS.CARDID_NEWSLIFETWO;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            // Only a null convertView leads to building a row, and a recycled view must carry a
            // NewsLifeTwo holder in its tag for the cast below to succeed.
            convertView = NewsLifeTwo.getView(context, null);
        }
        NewsLifeTwo mNewsLifeTwo = (NewsLifeTwo) convertView.getTag();
        mNewsLifeTwo.set(this.getData());
        return convertView;
    }

}
