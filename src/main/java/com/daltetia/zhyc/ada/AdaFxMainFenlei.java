/*
 * Binds Model2SHangPin items to FxMainFenlei rows, building a row only when the view passed in is
 * null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.FxMainFenlei;
import com.daltetia.zhyc.view.Model2SHangPin;

import java.util.List;

public class AdaFxMainFenlei extends MAdapter<Model2SHangPin> {
    public AdaFxMainFenlei(Context context, List<Model2SHangPin> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        Model2SHangPin m = get(position);
        if (view == null) {
            view = FxMainFenlei.getView(getContext(), arg2);
        }
        // The holder is taken from the row's tag and refilled with the item at this position on
        // every call.
        FxMainFenlei v = (FxMainFenlei) view.getTag();
        v.set(m);
        return view;
    }
}
