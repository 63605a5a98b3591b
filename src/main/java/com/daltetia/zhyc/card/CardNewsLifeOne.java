/*
 * Renders one MLifeNews record in a NewsLifeOne row of type CardIDS.CARDID_NEWSLIFEONE, reusing
 * convertView when one is given.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.NewsLifeOne;
import com.daltetia.zhyc.proto.MLifeNews;

public class CardNewsLifeOne extends Card<MLifeNews> {


    public CardNewsLifeOne () {
        super();
        this.type = CardIDS.CARDID_NEWSLIFEONE;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = NewsLifeOne.getView(context, null);
        }
        NewsLifeOne mNewsLifeOne = (NewsLifeOne) convertView.getTag();
        // Rebinding on every call keeps a recycled row from still showing the record of the card
        // it last served.
        mNewsLifeOne.set(this.getData());
        return convertView;
    }

}
