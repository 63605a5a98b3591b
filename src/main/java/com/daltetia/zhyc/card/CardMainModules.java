/*
 * Draws an MAppIndexList through a MainModules row, using the fixed card type 8029 and reusing a
 * recycled row when one arrives.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.MainModules;
import com.daltetia.zhyc.proto.MAppIndexList;

public class CardMainModules extends Card<MAppIndexList> {
    public MAppIndexList item;


    public CardMainModules () {
        super();
        this.type = 8029;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = MainModules.getView(context, null);
        }
        MainModules mMainModule = (MainModules) convertView.getTag();
        // Binds getData() rather than the public item field, so the list must be set as the card's
        // data.
        mMainModule.set(this.getData());
        return convertView;
    }

}
