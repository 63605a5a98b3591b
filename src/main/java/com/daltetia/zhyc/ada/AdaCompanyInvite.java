/*
 * Binds MInterview items to CompanyInvite rows, building a new row only when the view passed in is
 * null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.CompanyInvite;
import com.daltetia.zhyc.proto.MInterview;

import java.util.List;

public class AdaCompanyInvite extends MAdapter<MInterview> {
    public AdaCompanyInvite(Context context, List<MInterview> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MInterview m = get(position);
        if (view == null) {
            view = CompanyInvite.getView(getContext(), arg2);
        }
        // The CompanyInvite holder is kept in the row's tag, so a reused row is refilled rather
        // than rebuilt.
        CompanyInvite v = (CompanyInvite) view.getTag();
        v.set(m);
        return view;
    }
}
