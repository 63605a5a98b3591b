/*
 * List card that shows an MMagazine array through a Find view, reusing a supplied view and binding
 * the public item field, not getData(), to the tag holder.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Find;
import com.daltetia.zhyc.proto.MMagazine;

public class CardFind extends Card<MMagazine[]> {

    public CardFind() {
        this.type = CardIDS.CARDID_FIND;
    }

    @Override
    public View getView(Context context, View contentView) {
        if (null == contentView)
            contentView = Find.getView(context, null);
        Find mFind = (Find) contentView.getTag();
        mFind.set(this.item);
        return contentView;
    }

    /**
     * Must be set before rendering; it starts null.
     */
    public MMagazine[] item;

}
