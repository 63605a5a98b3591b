/*
 * Each list element is a whole MMagazine array, and one Find row displays that array.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.Find;
import com.daltetia.zhyc.proto.MMagazine;

import java.util.List;

public class AdaFind extends MAdapter<MMagazine[]> {
    public AdaFind(Context context, List<MMagazine[]> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MMagazine[] m = get(position);
        if (view == null) {
            view = Find.getView(getContext(), arg2);
        }
        // The holder from the tag receives the array as is, so the row gets however many magazines
        // it contains.
        Find v = (Find) view.getTag();
        v.set(m);
        return view;
    }
}
