/*
 * Binds MNotify items to FxXiaoxiSon rows, handing each row the type given at construction.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.FxXiaoxiSon;
import com.daltetia.zhyc.proto.MNotify;

import java.util.List;

public class AdaFxXiaoxiSon extends MAdapter<MNotify> {
    /**
     * Set once in the constructor and shared by every row this adapter binds.
     */
    private int type;

    public AdaFxXiaoxiSon(Context context, List<MNotify> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MNotify m = get(position);
        if (view == null) {
            view = FxXiaoxiSon.getView(getContext(), arg2);
        }
        FxXiaoxiSon v = (FxXiaoxiSon) view.getTag();
        // The item and the type both go to the holder from the row's tag.
        v.set(m, type);
        return view;
    }
}
