/*
 * Fills Coupon rows with MCoupon items, passing the same isMine flag for every row.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.Coupon;
import com.daltetia.zhyc.proto.MCoupon;

import java.util.List;

public class AdaCoupon extends MAdapter<MCoupon> {
    /**
     * Fixed at construction; changing it means building a new adapter.
     */
    private boolean isMine;

    public AdaCoupon(Context context, List<MCoupon> list,boolean isMine) {
        super(context, list);
        this.isMine=isMine;
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MCoupon m = get(position);
        if (view == null) {
            view = Coupon.getView(getContext(), arg2);
        }
        Coupon v = (Coupon) view.getTag();
        // The holder from the tag is refilled with the item and the flag on every call, whether
        // the row is new or reused.
        v.set(m,isMine);
        return view;
    }
}
