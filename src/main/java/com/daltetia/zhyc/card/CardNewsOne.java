/*
 * Binds one MNews record onto a NewsOne row of type CardIDS.CARDID_NEWSONE.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.NewsOne;
import com.daltetia.zhyc.proto.MNews;

public class CardNewsOne extends Card<MNews> {

    public CardNewsOne () {
        super();
        this.type = CardIDS.CARDID_NEWSONE;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = NewsOne.getView(context, null);
        }
        NewsOne mNewsOne = (NewsOne) convertView.getTag();
        // getData() supplies the record, and set runs on fresh and recycled rows alike, replacing
        // whatever the reused row showed.
        mNewsOne.set(this.getData());
        return convertView;
    }

}
