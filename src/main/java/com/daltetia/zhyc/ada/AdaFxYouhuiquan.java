/*
 * Binds MCoupon items to FxYouhuiquan rows, building a row only when the view passed in is null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.FxYouhuiquan;
import com.daltetia.zhyc.proto.MCoupon;

import java.util.List;

public class AdaFxYouhuiquan extends MAdapter<MCoupon> {
    public AdaFxYouhuiquan(Context context, List<MCoupon> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MCoupon m = get(position);
        if (view == null) {
            view = FxYouhuiquan.getView(getContext(), arg2);
        }
        // The FxYouhuiquan holder is kept in the row's tag and refilled for each position.
        FxYouhuiquan v = (FxYouhuiquan) view.getTag();
        v.set(m);
        return view;
    }
}
