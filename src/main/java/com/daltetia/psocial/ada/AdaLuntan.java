/*
 * Shows forum categories in Luntan rows and opens FrgTieZiList in NoTitleAct for the tapped
 * category.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.fragment.FrgTieZiList;
import com.daltetia.psocial.item.Luntan;
import com.daltetia.zhyc.proto.SForumCategory;

import java.util.List;

public class AdaLuntan extends MAdapter<SForumCategory> {
    public AdaLuntan(Context context, List<SForumCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup viewGropu) {
        // The category is captured at bind time, so the click uses this object even if the list
        // changes before the tap.
        final SForumCategory forum = get(position);
        if (view == null) {
            view = Luntan.getView(this.getContext(), viewGropu);
        }
        // The Luntan holder comes from the view's tag, which Luntan.getView sets up.
        Luntan mLuntan = (Luntan) view.getTag();
        mLuntan.set(forum);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only forum.code is passed on, under the key cateCode.
                Helper.startActivity(getContext(), FrgTieZiList.class, NoTitleAct.class, "cateCode", forum.code);
            }
        });
        return view;
    }

}
