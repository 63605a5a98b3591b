/*
 * Binds MExchangeLog entries to FxJifenHistory rows, building a row only when the view passed in
 * is null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.FxJifenHistory;
import com.daltetia.zhyc.proto.MExchangeLog;

import java.util.List;

public class AdaFxJifenHistory extends MAdapter<MExchangeLog> {
    public AdaFxJifenHistory(Context context, List<MExchangeLog> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MExchangeLog m = get(position);
        if (view == null) {
            view = FxJifenHistory.getView(getContext(), arg2);
        }
        // The row's tag must hold an FxJifenHistory holder; set then copies this entry into it.
        FxJifenHistory v = (FxJifenHistory) view.getTag();
        v.set(m);
        return view;
    }
}
