/*
 * Binds MInterview items to rows made by Company.getView, creating a row only when the view passed
 * in is null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.Company;
import com.daltetia.zhyc.proto.MInterview;

import java.util.List;

public class AdaCompany extends MAdapter<MInterview> {
    public AdaCompany(Context context, List<MInterview> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MInterview m = get(position);
        if (view == null) {
            view = Company.getView(getContext(), arg2);
        }
        // Every row's tag must be a Company holder, which set then fills from the current item.
        Company v = (Company) view.getTag();
        v.set(m);
        return view;
    }
}
