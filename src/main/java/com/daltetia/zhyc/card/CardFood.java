/*
 * List card that reuses or creates a Food view and binds the public item string to it; item is
 * never set here, so it stays null unless a caller assigns it.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Food;

public class CardFood extends Card<String> {

    public CardFood() {
        this.type = CardIDS.CARDID_FOOD;
    }

    @Override
    public View getView(Context context, View contentView) {
        if (null == contentView)
            contentView = Food.getView(context, null);
        Food mFood = (Food) contentView.getTag();
        mFood.set(this.item);
        return contentView;
    }

    public String item;

}
