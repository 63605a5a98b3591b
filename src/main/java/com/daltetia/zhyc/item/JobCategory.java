/*
 * Shows a job category's name and, on tap, uses the level passed to set to decide whether to open
 * a new list screen or notify an existing one. getView inflates item_job_category and attaches the
 * holder, which caches the single name view.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgListview;
import com.daltetia.zhyc.proto.MJobCategory;

public class JobCategory extends BaseItem {
    public TextView tv_name;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_job_category, null);
        convertView.setTag(new JobCategory(convertView));
        return convertView;
    }

    public JobCategory(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.tv_name = (TextView) findViewById(R.id.tv_name);
    }

    /**
     * The click listener captures level and item from this call. Example: level 1 with item code C
     * starts FrgListview with code 7 and id C. Level 2 sends the whole item with message code 7 to
     * handlers registered as FrgListview. Any other level makes the tap do nothing.
     */
    public void set(final MJobCategory item, final int level) {
        this.tv_name.setText(item.name);
        this.contentview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                switch (level) {
                    case 1:
                        Helper.startActivity(JobCategory.this.context, FrgListview.class, TitleAct.class, "code", Integer.valueOf(7), "id", item.code);
                        return;
                    case 2:
                        Frame.HANDLES.sentAll("FrgListview", 7, item);
                        return;
                    default:
                        return;
                }
            }
        });
    }
}
