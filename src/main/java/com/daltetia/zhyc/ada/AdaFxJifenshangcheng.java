/*
 * Binds Model2ChouJiang items to FxJifenshangcheng rows, creating a row through
 * FxJifenshangcheng.getView only when the view passed in is null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.FxJifenshangcheng;
import com.daltetia.zhyc.view.Model2ChouJiang;

import java.util.List;

public class AdaFxJifenshangcheng extends MAdapter<Model2ChouJiang> {
    public AdaFxJifenshangcheng(Context context, List<Model2ChouJiang> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        Model2ChouJiang m = get(position);
        if (view == null) {
            view = FxJifenshangcheng.getView(getContext(), arg2);
        }
        // A reused row already carries its FxJifenshangcheng holder in the tag, so only set runs
        // for it.
        FxJifenshangcheng v = (FxJifenshangcheng) view.getTag();
        v.set(m);
        return view;
    }
}
