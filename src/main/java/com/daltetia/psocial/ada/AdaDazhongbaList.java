/*
 * Binds STopic items into rows built by DazhongbaList, and opens the topic detail screen,
 * FrgTieziDetail hosted in NoTitleAct, when a row is tapped.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.view.DazhongbaList;
import com.daltetia.zhyc.proto.STopic;

import java.util.List;

public class AdaDazhongbaList extends MAdapter<STopic> {
    /**
     * label is not set by the constructor; it stays null unless a caller assigns it, and is passed
     * to every row as it is.
     */
    public String label;
    public String from;
    public String cateCode;

    public AdaDazhongbaList(Context context, List<STopic> list, String from, String cateCode) {
        super(context, list);
        this.from = from;
        this.cateCode = cateCode;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGropu) {
        if (view == null) {
            view = DazhongbaList.getView(this.getContext(), viewGropu);
        }
        DazhongbaList mDazhongbaList = (DazhongbaList) view.getTag();
        mDazhongbaList.set(get(position), from, position,label,cateCode);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras go as key/value pairs: mid is the topic id, followed by from, the row
                // position and cateCode; get(position) is read when the tap happens.
                Helper.startActivity(getContext(), FrgTieziDetail.class, NoTitleAct.class, "mid", get(position).id, "from", from, "position", position, "cateCode", cateCode);
            }
        });
        return view;
    }
}
