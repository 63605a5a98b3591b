/*
 * Draws one MLifeCategory record through a NewsLifeFour row of type CardIDS.CARDID_NEWSLIFEFOUR.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.NewsLifeFour;
import com.daltetia.zhyc.proto.MLifeCategory;

public class CardNewsLifeFour extends Card<MLifeCategory> {

    public CardNewsLifeFour () {
        super();
        this.type = CardIDS.CARDID_NEWSLIFEFOUR;
    }

    @Override
    public View getView(Context context, View convertView) {
        // Builds the row only when nothing is recycled, and the cast below then expects the tag to
        // hold a NewsLifeFour holder, which set refreshes with getData().
        if (convertView == null) {
            convertView = NewsLifeFour.getView(context, null);
        }
        NewsLifeFour mNewsLifeFour = (NewsLifeFour) convertView.getTag();
        mNewsLifeFour.set(this.getData());
        return convertView;
    }

}
