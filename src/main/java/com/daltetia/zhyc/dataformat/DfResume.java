/*
 * Builds a list adapter for a page of resumes read as MResumeList. The isMine flag given at
 * construction goes to AdaResume when there are no prefix cards, or to every CardResume when there
 * are. size stores the page count that hasNext checks against 10.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaResume;
import com.daltetia.zhyc.card.CardResume;
import com.daltetia.zhyc.proto.MResumeList;

import java.util.ArrayList;
import java.util.List;

public class DfResume implements DataFormat {

    private List<Card<?>> cards2;
    private List<Card<?>> cards1;
    int size = 1;
    private boolean isMine = false;

    public DfResume(List<Card<?>> cards1, boolean isMine) {
        this.cards1 = cards1;
        this.isMine = isMine;
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageIndex) {
        // Set before the branch, so both paths update the paging state.
        size = ((MResumeList) son.getBuild()).list.size();
        if (cards1 == null) {
            return new AdaResume(context, ((MResumeList) son.getBuild()).list, isMine);
        } else {
            cards2 = new ArrayList<Card<?>>();
            // Prefix cards are prepended only for page 1; for example, 2 prefix cards and 10
            // resumes give 12 cards.
            if (pageIndex == 1) {
                cards2.addAll(cards1);
            }
            // Bounded by size, which equals this reply's list length as set above.
            for (int i = 0; i < size; i++) {
                CardResume card = new CardResume(isMine);
                card.setData(((MResumeList) son.getBuild()).list.get(i));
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
