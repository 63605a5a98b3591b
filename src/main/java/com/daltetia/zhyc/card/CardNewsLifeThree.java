/*
 * Binds an array of MLifeNews records, not a single one, onto a NewsLifeThree row of type
 * CardIDS.CARDID_NEWSLIFETHREE.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.NewsLifeThree;
import com.daltetia.zhyc.proto.MLifeNews;

public class CardNewsLifeThree extends Card<MLifeNews[]> {

    public CardNewsLifeThree () {
        super();
        this.type = CardIDS.CARDID_NEWSLIFETHREE;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = NewsLifeThree.getView(context, null);
        }
        NewsLifeThree mNewsLifeThree = (NewsLifeThree) convertView.getTag();
        // The whole array from getData() is handed to the holder in a single set call.
        mNewsLifeThree.set(this.getData());
        return convertView;
    }

}
