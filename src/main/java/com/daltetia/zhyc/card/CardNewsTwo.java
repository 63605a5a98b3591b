/*
 * Renders one MNewsCategory record in a NewsTwo row, with its type from CardIDS.CARDID_NEWSTWO.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.NewsTwo;
import com.daltetia.zhyc.proto.MNewsCategory;

public class CardNewsTwo extends Card<MNewsCategory> {

    public CardNewsTwo () {
        super();
        this.type = CardIDS.CARDID_NEWSTWO;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            // A new row is built only when convertView is null, and either way the holder from the
            // tag is rebound with getData().
            convertView = NewsTwo.getView(context, null);
        }
        NewsTwo mNewsTwo = (NewsTwo) convertView.getTag();
        mNewsTwo.set(this.getData());
        return convertView;
    }

}
