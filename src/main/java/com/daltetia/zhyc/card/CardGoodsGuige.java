/*
 * Wraps one MScGoods record as a card of fixed type 9045 and binds it onto a GoodsGuige row,
 * reusing a recycled row when one is passed in.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.GoodsGuige;
import com.daltetia.zhyc.proto.MScGoods;

public class CardGoodsGuige extends Card<MScGoods> {
    public MScGoods item;

    public CardGoodsGuige (MScGoods item) {
        super();
        this.type = 9045;
        this.item = item;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = GoodsGuige.getView(context, null);
        }
        GoodsGuige mGoodsGuige = (GoodsGuige) convertView.getTag();
        // Binds the item field given to the constructor rather than getData(), so reassigning item
        // changes what the next call shows.
        mGoodsGuige.set(this.item);
        return convertView;
    }

}
