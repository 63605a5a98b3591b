/*
 * Displays a String held in its item field through a Notice row of type CardIDS.CARDID_NOTICE.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Notice;

public class CardNotice extends Card<String> {
    public String item;

    public CardNotice () {
        super();
        this.type = CardIDS.CARDID_NOTICE;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Notice.getView(context, null);
        }
        Notice mNotice = (Notice) convertView.getTag();
        // Binds item, not getData(), so the caller chooses the text by assigning the public field.
        mNotice.set(item);
        return convertView;
    }

}
