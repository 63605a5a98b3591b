/*
 * Turns a page of shops from a server reply into a list adapter for paged loading. getAdapter
 * reads the reply as MShopList and stores the page's item count in size, which hasNext compares
 * against 10. It then either wraps the raw list in AdaNewsLifeTwo or, when prefix cards were
 * supplied, builds a CardAdapter of CardNewsLifeTwo cards.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaNewsLifeTwo;
import com.daltetia.zhyc.card.CardNewsLifeTwo;
import com.daltetia.zhyc.proto.MShop;
import com.daltetia.zhyc.proto.MShopList;

import java.util.ArrayList;
import java.util.List;

public class DfNewsLifeTwo implements DataFormat {

    /**
     * Rebuilt on each card-mode call; it holds the prefix cards (page 1 only) followed by one card
     * per shop.
     */
    private List<Card<?>> cards2;
    private List<Card<?>> cards1;
    int size = 1;

    public DfNewsLifeTwo(List<Card<?>> cards1) {
        this.cards1 = cards1;
    }

    @Override
    public boolean hasNext() {
        // A page of 10 or more shops means another may follow; size starts at 1, so this is false
        // before any page loads.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageIndex) {
        size = ((MShopList) son.getBuild()).list.size();
        if (cards1 == null) {
            return new AdaNewsLifeTwo(context, ((MShopList) son.getBuild()).list);
        } else {
            cards2 = new ArrayList<Card<?>>();
            if (pageIndex == 1) {
                cards2.addAll(cards1);
            }
            for (MShop item : ((MShopList) son.getBuild()).list) {
                CardNewsLifeTwo card = new CardNewsLifeTwo();
                card.setData(item);
                cards2.add(card);
            }
            return new CardAdapter(context, cards2);
        }

    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
