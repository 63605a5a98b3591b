/*
 * Renders one MDoctorNews record through a GreenDoctor row and reports the type
 * CardIDS.CARDID_GREENDOCTOR.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.GreenDoctor;
import com.daltetia.zhyc.proto.MDoctorNews;

public class CardGreenDoctor extends Card<MDoctorNews> {

    public CardGreenDoctor () {
        super();
        this.type = CardIDS.CARDID_GREENDOCTOR;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = GreenDoctor.getView(context, null);
        }
        // The row's tag holds its GreenDoctor holder, and calling set with getData() refreshes a
        // recycled row with this card's record instead of the one it last showed.
        GreenDoctor mGreenDoctor = (GreenDoctor) convertView.getTag();
        mGreenDoctor.set(this.getData());
        return convertView;
    }

}
