/*
 * Binds MCate items to FenleiThree rows, inflating through FenleiThree.getView only when the view
 * passed in is null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.FenleiThree;
import com.daltetia.zhyc.proto.MCate;

import java.util.List;

public class AdaFenleiThree extends MAdapter<MCate> {
    public AdaFenleiThree(Context context, List<MCate> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MCate m = get(position);
        if (view == null) {
            view = FenleiThree.getView(getContext(), arg2);
        }
        // Reused rows keep their FenleiThree holder in the tag, so binding them takes only a set
        // call.
        FenleiThree v = (FenleiThree) view.getTag();
        v.set(m);
        return view;
    }
}
