/*
 * Shows a String value in a GoodsSellAddress row, takes its card type from CardIDS, and builds the
 * row only when convertView is null.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.GoodsSellAddress;

public class CardGoodsSellAddress extends Card<String> {
    public String item;

    public CardGoodsSellAddress () {
        super();
        this.type = CardIDS.CARDID_GOODSSELLADDRESS;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = GoodsSellAddress.getView(context, null);
        }
        GoodsSellAddress mGoodsSellAddress = (GoodsSellAddress) convertView.getTag();
        // Binds the inherited getData() value, not the public item field, so callers supply the
        // text as the card's data.
        mGoodsSellAddress.set(this.getData());
        return convertView;
    }

}
