/*
 * Holds the views of a company-invite row: the constructor inflates and tags the row, then caches
 * a name TextView and a MyListView of jobs.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MInterview;
import com.daltetia.zhyc.widget.MyListView;

public class CompanyInvite extends BaseItem {
    public TextView tv_name;
    public MyListView lv_jobs;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_company_invite, null);
        CompanyInvite localItem = new CompanyInvite(contentview);
        return contentview;
    }

    public CompanyInvite(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    /**
     * Looks up both views once, after contentview is assigned; both fields are public, so callers
     * reach them directly.
     */
    private void findVMethod() {
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        lv_jobs = (MyListView) contentview.findViewById(R.id.lv_jobs);
    }

    public void set(MInterview item
    ) {

    }
}
