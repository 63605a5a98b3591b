/*
 * Binds an MAppIndex entry onto a MainModule row of type CardIDS.CARDID_MAINMODULE.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.MainModule;
import com.daltetia.zhyc.proto.MAppIndex;

public class CardMainModule extends Card<MAppIndex> {
    /**
     * getView reads this field, not getData(), so the entry must be assigned here before drawing,
     * and an unassigned field passes null to set.
     */
    public MAppIndex item;


    public CardMainModule () {
        super();
        this.type = CardIDS.CARDID_MAINMODULE;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = MainModule.getView(context, null);
        }
        MainModule mMainModule = (MainModule) convertView.getTag();
        mMainModule.set(this.item);
        return convertView;
    }

}
