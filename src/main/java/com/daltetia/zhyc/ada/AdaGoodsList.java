/*
 * Binds MMiniGoods items to GoodsList rows, creating a row only when the view passed in is null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.GoodsList;
import com.daltetia.zhyc.proto.MMiniGoods;

import java.util.List;

public class AdaGoodsList extends MAdapter<MMiniGoods> {
    public AdaGoodsList(Context context, List<MMiniGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MMiniGoods m = get(position);
        if (view == null) {
            view = GoodsList.getView(getContext(), arg2);
        }
        // The GoodsList holder from the tag is refilled, so reused rows show the current item.
        GoodsList v = (GoodsList) view.getTag();
        v.set(m);
        return view;
    }
}
