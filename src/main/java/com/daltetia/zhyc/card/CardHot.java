/*
 * Binds one MNews record onto a Hot row view, reusing convertView when present, with its type
 * taken from CardIDS.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Hot;
import com.daltetia.zhyc.proto.MNews;

public class CardHot extends Card<MNews> {

    public CardHot () {
        super();
        this.type = CardIDS.CARDID_HOT;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Hot.getView(context, null);
        }
        Hot mHot = (Hot) convertView.getTag();
        // Rebinding on every call matters because a recycled row still shows whatever record it
        // held before.
        mHot.set(this.getData());
        return convertView;
    }

}
