/*
 * Displays an MMagazineCatalog entry in a Magazine row of type CardIDS.CARDID_MAGAZINE.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Magazine;
import com.daltetia.zhyc.proto.MMagazineCatalog;

public class CardMagazine  extends Card<MMagazineCatalog> {
    /**
     * getView binds this public field, not getData(), so a caller must assign it before the row is
     * drawn; until then set receives null.
     */
    public MMagazineCatalog item;

    public CardMagazine () {
        super();
        this.type = CardIDS.CARDID_MAGAZINE;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Magazine.getView(context, null);
        }
        Magazine mMagazine = (Magazine) convertView.getTag();
        mMagazine.set(this.item);
        return convertView;
    }

}
