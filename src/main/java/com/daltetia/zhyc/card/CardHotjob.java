/*
 * Supplies a Hotjob row for a String-typed card of type CardIDS.CARDID_HOTJOB, creating the row
 * only when convertView is null.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Hotjob;

public class CardHotjob extends Card<String> {
    public String item;

    public CardHotjob () {
        super();
        this.type = CardIDS.CARDID_HOTJOB;
    }

    @Override
    public View getView(Context context, View convertView) {
        // Builds a Hotjob row only when nothing is recycled, and otherwise hands the passed view
        // back.
        if (convertView == null) {
            convertView = Hotjob.getView(context, null);
        }
        Hotjob mHotjob = (Hotjob) convertView.getTag();
        return convertView;
    }

}
