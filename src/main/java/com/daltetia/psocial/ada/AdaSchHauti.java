/*
 * Shows SLabel topics in SchHauti rows; tapping one opens FrgZhuantiTieZiList in NoTitleAct for
 * that label within the adapter's category.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.fragment.FrgZhuantiTieZiList;
import com.daltetia.psocial.item.SchHauti;
import com.daltetia.zhyc.proto.SLabel;

import java.util.List;

public class AdaSchHauti extends MAdapter<SLabel> {
    /**
     * Category code given at construction and forwarded unchanged with every tap.
     */
    public String cateCode;

    public AdaSchHauti(Context context, List<SLabel> list, String cateCode) {
        super(context, list);
        this.cateCode = cateCode;
    }

    @Override
    public View getview(int position, View view, ViewGroup viewGropu) {
        // Captured before the listener is built, so the tap uses the label bound here and does not
        // look it up again by position.
        final SLabel label = get(position);
        if (view == null) {
            view = SchHauti.getView(this.getContext(), viewGropu);
        }
        // The holder is read from the view's tag, which SchHauti.getView must have set.
        SchHauti mSchHauti = (SchHauti) view.getTag();
        mSchHauti.set(label);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(getContext(), FrgZhuantiTieZiList.class, NoTitleAct.class, "mid", label.id, "cateCode", cateCode);
            }
        });
        return view;
    }

}
