/*
 * Binds MCompany items to InterviewComInfo rows, creating a row only when the view passed in is
 * null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.InterviewComInfo;
import com.daltetia.zhyc.proto.MCompany;

import java.util.List;

public class AdaInterviewComInfo extends MAdapter<MCompany> {
    public AdaInterviewComInfo(Context context, List<MCompany> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MCompany m = get(position);
        if (view == null) {
            view = InterviewComInfo.getView(getContext(), arg2);
        }
        // The row's tag holds the InterviewComInfo holder that set fills with this company.
        InterviewComInfo v = (InterviewComInfo) view.getTag();
        v.set(m);
        return view;
    }
}
