/*
 * Binds one MUser record onto a MineTop row of type CardIDS.CARDID_MINETOP.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.MineTop;
import com.daltetia.zhyc.proto.MUser;

public class CardMineTop extends Card<MUser> {
    public MUser item;

    public CardMineTop () {
        super();
        this.type = CardIDS.CARDID_MINETOP;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = MineTop.getView(context, null);
        }
        MineTop mMineTop = (MineTop) convertView.getTag();
        // Passes getData() rather than the public item field, so the user must be stored as the
        // card's data, and a recycled row is overwritten with it.
        mMineTop.set(this.getData());
        return convertView;
    }

}
