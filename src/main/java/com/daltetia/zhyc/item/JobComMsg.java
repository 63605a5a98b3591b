/*
 * Shows one applicant's resume summary in a row (name, age, degree, job category and date) and
 * opens the company-side resume detail when tapped. getView inflates item_job_com_msg, and the
 * constructor tags the view and caches five text views. set fills them from an MResume and
 * installs the listener.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgCompanyResumeDetail;
import com.daltetia.zhyc.proto.MResume;

public class JobComMsg extends BaseItem {
    public TextView tv_age;
    public TextView tv_date;
    public TextView tv_degree;
    public TextView tv_job;
    public TextView tv_name;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_job_com_msg, null);
        convertView.setTag(new JobComMsg(convertView));
        return convertView;
    }

    public JobComMsg(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.tv_name = (TextView) this.contentview.findViewById(R.id.tv_name);
        this.tv_age = (TextView) this.contentview.findViewById(R.id.tv_age);
        this.tv_degree = (TextView) this.contentview.findViewById(R.id.tv_degree);
        this.tv_job = (TextView) this.contentview.findViewById(R.id.tv_job);
        this.tv_date = (TextView) this.contentview.findViewById(R.id.tv_date);
    }

    public void set(final MResume item) {
        this.tv_name.setText(item.name);
        // The age is joined with a fixed suffix into one string, so an age of 25 shows as 25岁.
        this.tv_age.setText(item.age + "岁");
        this.tv_degree.setText(item.degree);
        this.tv_job.setText(item.categoryName);
        this.tv_date.setText(item.createDate);
        // The listener is replaced on each call and passes the whole MResume under the data key,
        // so a reused row opens the resume it currently shows.
        this.contentview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Helper.startActivity(JobComMsg.this.context, FrgCompanyResumeDetail.class, TitleAct.class, "data", item);
            }
        });
    }
}
