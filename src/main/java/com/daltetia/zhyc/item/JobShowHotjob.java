/*
 * getView inflates the item_job_show_hotjob layout and tags it with a holder that stores the view
 * and its context, so callers can get it back through getTag().
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.zhyc.R;

public class JobShowHotjob extends BaseItem {
    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_job_show_hotjob, null);
        convertView.setTag(new JobShowHotjob(convertView));
        return convertView;
    }

    /**
     * The constructor sets contentview before reading its context and then tags the view, so the
     * holder is ready before getView returns.
     */
    public JobShowHotjob(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
    }

    public void set(String item) {
    }
}
