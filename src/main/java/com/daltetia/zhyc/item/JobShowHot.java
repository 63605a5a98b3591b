/*
 * Displays hot job categories in a fixed grid. Building the holder finds the grids, sets the grid
 * dividers and right away requests the hot category list. The response arrives in getHotJob, which
 * passes its list to set, and set adds one Hotjob view per category to fix_hotjob. The inner
 * MyAdapter turns a category list into clickable category views that open a list screen for the
 * chosen category.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgListview;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MJobCategory;
import com.daltetia.zhyc.proto.MJobCategoryList;
import com.daltetia.zhyc.widget.FixGridLayout;
import com.daltetia.zhyc.widget.MyGridViews;

import java.util.List;

public class JobShowHot extends BaseItem {
    public FixGridLayout fix_hotjob;
    public MyGridViews gv_job;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_job_show_hot, null);
        convertView.setTag(new JobShowHot(convertView));
        return convertView;
    }

    public JobShowHot(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
        // The response handler adds views to fix_hotjob, which findVMethod must have assigned
        // before this request starts.
        ApisFactory.getApiMGetHotJobCategoryList().load(this.context, this, "getHotJob");
    }

    private void findVMethod() {
        this.gv_job = (MyGridViews) this.contentview.findViewById(R.id.gv_job);
        this.fix_hotjob = (FixGridLayout) findViewById(R.id.fix_hotjob);
        this.fix_hotjob.setDividerCol(3);
        this.fix_hotjob.setDividerLine(3);
    }

    /**
     * Each call appends to what fix_hotjob already holds, and nothing here removes children, so a
     * second call repeats the categories; list must not be null.
     */
    public void set(List<MJobCategory> list) {
        for (MJobCategory item : list) {
            Hotjob hotjob;
            View ht = Hotjob.getView(this.context, null);
            hotjob = new Hotjob(ht);
            // Each category gets its own freshly built view and a new Hotjob wrapper bound to that
            // item before the view is added to the grid.
            hotjob.set(item);
            this.fix_hotjob.addView(ht);
        }
    }

    public void getHotJob(MJobCategoryList data, Son son) {
        set(data.list);
    }

    class MyAdapter extends BaseAdapter {
        List<MJobCategory> list;

        public MyAdapter(List<MJobCategory> list) {
            this.list = list;
        }

        public int getCount() {
            // A null list counts as empty instead of failing.
            return this.list == null ? 0 : this.list.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call, without reusing convertView, and the view is
            // tagged with its category.
            View view = LayoutInflater.from(JobShowHot.this.context).inflate(R.layout.view_job_category, null);
            ((TextView) view.findViewById(R.id.tv_name)).setText(((MJobCategory) this.list.get(position)).name);
            view.setTag(this.list.get(position));
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // position is final, so the listener reads the category at that same position
                    // when tapped and opens FrgListview with code 2.
                    Helper.startActivity(JobShowHot.this.context, FrgListview.class, TitleAct.class, "code", Integer.valueOf(2), "job_category", MyAdapter.this.list.get(position));
                }
            });
            return view;
        }
    }
}
