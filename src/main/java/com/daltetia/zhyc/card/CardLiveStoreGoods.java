/*
 * Binds one MShopProduct record onto a LiveStoreGoods row typed CardIDS.CARDID_LIVESTOREGOODS,
 * reusing a recycled row when one is passed.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.LiveStoreGoods;
import com.daltetia.zhyc.proto.MShopProduct;

public class CardLiveStoreGoods extends Card<MShopProduct> {

    public CardLiveStoreGoods () {
        super();
        this.type = CardIDS.CARDID_LIVESTOREGOODS;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = LiveStoreGoods.getView(context, null);
        }
        LiveStoreGoods mLiveStoreGoods = (LiveStoreGoods) convertView.getTag();
        // getData() supplies the product, and rebinding on each call keeps a reused row from
        // showing the product it displayed before.
        mLiveStoreGoods.set(this.getData());
        return convertView;
    }

}
