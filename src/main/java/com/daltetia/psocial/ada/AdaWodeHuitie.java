/*
 * Lists SForumNotify entries in WodeHuitie rows bound with the adapter's type, and routes a tap by
 * the entry's redirectType to either the topic detail screen or the reply detail screen.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.item.WodeHuitie;
import com.daltetia.zhyc.proto.SForumNotify;

import java.util.List;

public class AdaWodeHuitie extends MAdapter<SForumNotify> {
    /**
     * Passed to each row's set call; the adapter reads it nowhere else.
     */
    int type = 0;

    public AdaWodeHuitie(Context context, List<SForumNotify> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public View getview(final int position, View view, ViewGroup viewGropu) {
        final SForumNotify sForumNotify = get(position);
        if (view == null) {
            view = WodeHuitie.getView(this.getContext(), viewGropu);
        }
        WodeHuitie mWodeHuitie = (WodeHuitie) view.getTag();
        mWodeHuitie.set(sForumNotify, type);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // redirectType 1 opens FrgTieziDetail with redirectId as mid; 2 opens
                // FraHuiFuTieZiDetail with redirectId and topicId as tid; any other value does
                // nothing. The type is checked on the bind-time object, but the ids are read again
                // through get(position) at tap time.
                if (sForumNotify.redirectType == 1) {
                    Helper.startActivity(getContext(), FrgTieziDetail.class, NoTitleAct.class, "mid", get(position).redirectId, "position", position);
                } else if (sForumNotify.redirectType == 2) {
                    getContext().startActivity(new Intent(getContext(), FraHuiFuTieZiDetail.class)
                            .putExtra("mid", get(position).redirectId)
                            .putExtra("position", position).putExtra("tid", get(position).topicId));
                }
            }
        });
        return view;
    }

}
