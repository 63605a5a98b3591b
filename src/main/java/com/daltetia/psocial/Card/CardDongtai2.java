/*
 * Wraps one STopic as a card with type code 8006 and rebinds it, with the whole topic list, into a
 * row built by Dongtai2.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Dongtai2;
import com.daltetia.zhyc.proto.STopic;

import java.util.List;

public class CardDongtai2 extends Card<STopic> {

    public STopic mSTopic;
    private List<STopic> data_all;

    public CardDongtai2(STopic mSTopic,List<STopic> data_all) {
        type = 8006;
        this.mSTopic = mSTopic;
        this.data_all = data_all;
        setData(mSTopic);
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Dongtai2.getView(context, null);
        }
        // The Dongtai2 holder lives in the view's tag, so any recycled view passed in must carry
        // that tag.
        Dongtai2 mDongtai2 = (Dongtai2) view.getTag();
        mDongtai2.set(mSTopic, data_all);
        return view;
    }

}
