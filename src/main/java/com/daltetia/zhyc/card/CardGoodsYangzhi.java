/*
 * Binds a String value onto a GoodsYangzhi row, with its card type read from CardIDS.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.GoodsYangzhi;

public class CardGoodsYangzhi extends Card<String> {

    public CardGoodsYangzhi () {
        super();
        this.type = CardIDS.CARDID_GOODSYANGZHI;
    }

    @Override
    public View getView(Context context, View convertView) {
        // Only a null convertView leads to building a row, and the cast below needs any passed-in
        // view to carry a GoodsYangzhi holder in its tag.
        if (convertView == null) {
            convertView = GoodsYangzhi.getView(context, null);
        }
        GoodsYangzhi mGoodsYangzhi = (GoodsYangzhi) convertView.getTag();
        mGoodsYangzhi.set(this.getData());
        return convertView;
    }

}
