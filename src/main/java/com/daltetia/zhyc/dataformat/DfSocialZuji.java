/*
 * Turns a reply of forum categories into an adapter: AdaSocialZuji over the raw list, or a
 * CardAdapter of CardSocialZuji cards after any page-1 prefix cards. hasNext returns false
 * whatever the count, so this format reports a single page.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaSocialZuji;
import com.daltetia.zhyc.card.CardSocialZuji;
import com.daltetia.zhyc.proto.SForumCategory;
import com.daltetia.zhyc.proto.SForumCategoryList;

import java.util.ArrayList;
import java.util.List;

public class DfSocialZuji implements DataFormat {

    List<Card<?>> cards2;
    List<Card<?>> cards1;
    int size = 1;

    public DfSocialZuji(List<Card<?>> cards1) {
        this.cards1 = cards1;
    }

    @Override
    public boolean hasNext() {
        // There is no 10-item test here, and the size recorded in getAdapter does not affect this
        // result.
        return false;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageIndex) {
        size = ((SForumCategoryList) son.getBuild()).list.size();
        if (cards1 == null) {
            return new AdaSocialZuji(context, ((SForumCategoryList) son.getBuild()).list);
        } else {
            cards2 = new ArrayList<Card<?>>();
            // On page 1 the supplied cards come before the categories; 2 prefix cards and 5
            // categories give an adapter of 7 cards.
            if (pageIndex == 1) {
                cards2.addAll(cards1);
            }
            for (SForumCategory item : ((SForumCategoryList) son.getBuild()).list) {
                CardSocialZuji card = new CardSocialZuji();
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
