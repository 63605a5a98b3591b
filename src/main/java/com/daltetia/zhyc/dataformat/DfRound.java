/*
 * Maps a page of news items to an adapter and passes the from string into AdaRound or into each
 * CardRound. Without prefix cards the raw list goes to AdaRound. With them, page 1 starts from the
 * prefix cards, and each later page holds only that page's CardRound cards. size takes the page
 * count for hasNext's 10-item test.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaRound;
import com.daltetia.zhyc.card.CardRound;
import com.daltetia.zhyc.proto.MNews;
import com.daltetia.zhyc.proto.MNewsList;

import java.util.ArrayList;
import java.util.List;

public class DfRound implements DataFormat {

    private List<Card<?>> cards2;
    private List<Card<?>> cards1;
    private String from;
    int size = 1;

    public DfRound(List<Card<?>> cards1, String from) {
        this.cards1 = cards1;
        this.from = from;
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageIndex) {
        size = ((MNewsList) son.getBuild()).list.size();
        // Replaced on every call, so cards from a previous page are not carried over.
        cards2 = new ArrayList<Card<?>>();
        if (cards1 == null) {
            return new AdaRound(context, ((MNewsList) son.getBuild()).list, from);
        } else {
            if (pageIndex == 1) {
                cards2.addAll(cards1);
            }
            for (MNews item : ((MNewsList) son.getBuild()).list) {
                CardRound card = new CardRound(from);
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
