/*
 * Converts a page of news items into an adapter: AdaNewsOne over the raw list when no prefix cards
 * were given, otherwise a CardAdapter of cards. In card mode listtype picks the layout: 1 mixes
 * CardTwoNews pairs with single CardNewsOne cards, and any other value (default 2) gives one
 * CardNewsOne per item. size keeps the latest page's count for hasNext's threshold of 10.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaNewsOne;
import com.daltetia.zhyc.card.CardNewsOne;
import com.daltetia.zhyc.card.CardTwoNews;
import com.daltetia.zhyc.proto.MNews;
import com.daltetia.zhyc.proto.MNewsList;

import java.util.ArrayList;
import java.util.List;

public class DfNewsOne implements DataFormat {

    private List<Card<?>> cards2;
    private List<Card<?>> cards1;
    /**
     * Layout selector; only the value 1 is tested, and every other value falls to the
     * one-card-per-item branch.
     */
    private int listtype = 2;
    int size = 1;

    public DfNewsOne(List<Card<?>> cards1) {
        this.cards1 = cards1;
    }

    public DfNewsOne(List<Card<?>> cards1, int listtype) {
        this.cards1 = cards1;
        this.listtype = listtype;
    }

    @Override
    public boolean hasNext() {
        // True only after a page of at least 10 items; the initial value of 1 keeps it false
        // before the first load.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageIndex) {
        if (cards1 == null) {
            List<MNews> list = ((MNewsList) son.getBuild()).list;
            size = list.size();
            return new AdaNewsOne(context, list);
        } else {
            cards2 = new ArrayList<Card<?>>();
            // The prefix cards head the list on the first page only; later pages hold just that
            // page's cards.
            if (pageIndex == 1) {
                cards2.addAll(cards1);
            }
            List<MNews> list = ((MNewsList) son.getBuild()).list;
            // size records the item count of this page on both paths, so hasNext reflects the
            // latest page.
            size = list.size();
            if (listtype == 1) {
                // every fifth position holds a single news card, the others pair two news items
                for (int i = 0; i < list.size(); i++) {
                    if (i % 5 == 4) {
                        MNews item = list.get(i);
                        CardNewsOne card = new CardNewsOne();
                        card.setData(item);
                        cards2.add(card);
                    } else {
                        List<MNews> clist = new ArrayList<MNews>();
                        clist.add(list.get(i));
                        // Advancing i here consumes the pair's second item, and the loop's own
                        // increment then moves past it. For 10 items this yields pair(0,1),
                        // pair(2,3), single 4, pair(5,6), pair(7,8), single 9, which is six cards.
                        i++;
                        // With an odd tail the last pair card can hold one item; for 3 items the
                        // second card carries only item 2, because index 3 is out of range.
                        if (i < list.size()) {
                            clist.add(list.get(i));
                        }
                        CardTwoNews card = new CardTwoNews();
                        card.setData(clist);
                        cards2.add(card);
                    }
                }
            } else {
                for (MNews item : ((MNewsList) son.getBuild()).list) {
                    CardNewsOne card = new CardNewsOne();
                    card.setData(item);
                    cards2.add(card);
                }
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
