/*
 * Renders a String held in its item field through a MainBottom row, with the fixed card type 9051.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.MainBottom;

public class CardMainBottom extends Card<String> {
    public String item;

    public CardMainBottom () {
        super();
        this.type = 9051;
    }

    @Override
    public View getView(Context context, View convertView) {
        // Only a null convertView leads to building a row; otherwise the recycled one is rebound
        // with item.
        if (convertView == null) {
            convertView = MainBottom.getView(context, null);
        }
        MainBottom mMainBottom = (MainBottom) convertView.getTag();
        mMainBottom.set(this.item);
        return convertView;
    }

}
