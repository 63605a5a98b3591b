/*
 * Implements DataFormat with the same 10-item hasNext test as the other news formats. getAdapter
 * ignores the reply and the page index and wraps whatever the cards2 field holds in a CardAdapter.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

import java.util.List;

public class DfNewsTwo implements DataFormat {

    private List<Card<?>> cards2;
    private List<Card<?>> cards1;
    int size = 1;

    public DfNewsTwo(List<Card<?>> cards1) {
        this.cards1 = cards1;
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageIndex) {
        return new CardAdapter(context, cards2);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
