/*
 * Shows a String in a MineMenu row of type CardIDS.CARDID_MINEMENU.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.MineMenu;

public class CardMineMenu extends Card<String> {
    public String item;

    public CardMineMenu () {
        super();
        this.type = CardIDS.CARDID_MINEMENU;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = MineMenu.getView(context, null);
        }
        MineMenu mMineMenu = (MineMenu) convertView.getTag();
        // The value comes from the public item field, not getData(), so the caller assigns item
        // before the row is drawn; otherwise null is bound.
        mMineMenu.set(this.item);
        return convertView;
    }

}
