/*
 * Shows an interview message as the sender's nickname tagged by message type, plus its date, and
 * on tap opens a list screen for that user. getView inflates item_job_company_msg. The holder
 * caches the name and date views, and set builds the title from an MInterview.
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
import com.daltetia.zhyc.frg.FrgListview;
import com.daltetia.zhyc.proto.MInterview;

public class JobCompanyMsg extends BaseItem {
    public TextView tv_date;
    public TextView tv_name;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_job_company_msg, null);
        convertView.setTag(new JobCompanyMsg(convertView));
        return convertView;
    }

    public JobCompanyMsg(View view) {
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
        this.tv_date = (TextView) this.contentview.findViewById(R.id.tv_date);
    }

    public void set(final MInterview item) {
        String title = item.user.nickName;
        // Example: nickname N with type 1 becomes N（申请职位）, type 2 becomes N（邀请面试）, and any other
        // type leaves just N. item.user must be non-null because its nickname is read first.
        switch (item.type) {
            case 1:
                title = title + "（申请职位）";
                break;
            case 2:
                title = title + "（邀请面试）";
                break;
        }
        this.tv_name.setText(title);
        this.tv_date.setText(item.createDate);
        this.contentview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens FrgListview with code 40 and the user's id, not the interview's own id.
                Helper.startActivity(JobCompanyMsg.this.context, FrgListview.class, TitleAct.class, "code", Integer.valueOf(40), "id", item.user.id);
            }
        });
    }
}
