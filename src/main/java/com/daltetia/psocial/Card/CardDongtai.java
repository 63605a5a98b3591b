/*
 * Wraps one STopic as a list card with type code 8005 and binds it, together with the full topic
 * list, into a Dongtai view, creating that view only when none is passed in for reuse.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Dongtai;
import com.daltetia.zhyc.proto.STopic;

import java.util.List;

public class CardDongtai extends Card<STopic> {
    public STopic item;
    private List<STopic> data_all;

    public CardDongtai(STopic item, List<STopic> data_all) {
        type = 8005;
        this.item = item;
        this.data_all = data_all;
        setData(item);
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = new Dongtai(context);
        }
        // A recycled view is cast without a check, so it must already be a Dongtai; the same
        // instance is rebound on every call.
        Dongtai mDongtai = (Dongtai) view;
        mDongtai.set(item,data_all);
        return view;
    }
}
