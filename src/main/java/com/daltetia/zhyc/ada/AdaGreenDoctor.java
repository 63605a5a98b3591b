/*
 * Binds MDoctorNews items to GreenDoctor rows, creating a row only when the view passed in is
 * null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.GreenDoctor;
import com.daltetia.zhyc.proto.MDoctorNews;

import java.util.List;

public class AdaGreenDoctor extends MAdapter<MDoctorNews> {
    public AdaGreenDoctor(Context context, List<MDoctorNews> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MDoctorNews m = get(position);
        if (view == null) {
            view = GreenDoctor.getView(getContext(), arg2);
        }
        // GreenDoctor.getView must leave a GreenDoctor holder in the tag, or this cast fails.
        GreenDoctor v = (GreenDoctor) view.getTag();
        v.set(m);
        return view;
    }
}
