/*
 * Binds one job listing to a swipeable JobItem row and handles its actions. getView builds the
 * JobItem, and the constructor caches its buttons and texts. set fills the texts, enables swiping
 * only for the user's own jobs, and attaches listeners for opening details, editing, deleting and
 * refreshing. Delete and refresh start requests through ApisFactory whose string arguments match
 * the handler methods delJob and refresh, and those handlers react only when the returned code is
 * 0.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgCompanyJobDetail;
import com.daltetia.zhyc.frg.FrgJobDetail;
import com.daltetia.zhyc.frg.FrgNewJob;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MJob;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.view.JobItem;

public class Job extends BaseItem {
    public Button btn_del;
    public Button btn_edit;
    public Button btn_refresh;
    public LinearLayout ll_more;
    public RelativeLayout rl_move;
    public TextView tv_company;
    public TextView tv_date;
    public TextView tv_name;
    public TextView tv_salary;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater.from(context);
        // The row is a JobItem rather than an inflated layout, and set later casts contentview
        // back to JobItem, so any holder passed to set must wrap a view of that type.
        View convertView = new JobItem(context);
        convertView.setTag(new Job(convertView));
        return convertView;
    }

    public Job(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.btn_edit = (Button) findViewById(R.id.btn_edit);
        this.btn_del = (Button) findViewById(R.id.btn_del);
        this.ll_more = (LinearLayout) findViewById(R.id.ll_more);
        this.tv_name = (TextView) findViewById(R.id.tv_name);
        this.tv_company = (TextView) findViewById(R.id.tv_company);
        this.tv_salary = (TextView) findViewById(R.id.tv_salary);
        this.tv_date = (TextView) findViewById(R.id.tv_date);
        this.rl_move = (RelativeLayout) findViewById(R.id.rl_move);
        this.btn_refresh = (Button) findViewById(R.id.btn_refresh);
    }

    /**
     * Listeners are replaced on every call, so when a row is reused they capture the latest item
     * and isMine rather than those from an earlier binding.
     */
    public void set(final MJob item, final boolean isMine) {
        ((JobItem) this.contentview).setSwipable(isMine);
        this.tv_name.setText(item.categoryName);
        this.tv_company.setText(item.companyName);
        this.tv_salary.setText(item.salary);
        this.tv_date.setText(item.createDate);
        // Routing by case: with isMine true, the detail screen gets the item plus an is_mine flag.
        // Otherwise an identity value of 2 from F.getUserInfo() selects the company job detail
        // screen, and any other value opens the plain job detail without the flag.
        this.rl_move.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isMine) {
                    Helper.startActivity(Job.this.context, FrgJobDetail.class, TitleAct.class, "data", item, "is_mine", Boolean.valueOf(isMine));
                } else if (F.getUserInfo().identity.intValue() == 2) {
                    Helper.startActivity(Job.this.context, FrgCompanyJobDetail.class, TitleAct.class, "data", item);
                } else {
                    Helper.startActivity(Job.this.context, FrgJobDetail.class, TitleAct.class, "data", item);
                }
            }
        });
        this.btn_del.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The request is sent only from the positive button of the dialog; the negative
                // button just dismisses it, so no call is made.
                new AlertDialog.Builder(Job.this.context).setMessage("\u786e\u5b9a\u5220\u9664\u8be5\u804c\u4f4d\uff1f").setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ApisFactory.getApiMDeleteJob().load(Job.this.context, Job.this, "delJob", item.id);
                        dialog.dismiss();
                    }
                }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
        this.btn_edit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Editing opens FrgNewJob with the existing item under the same data key that the
                // detail screens use.
                Helper.startActivity(Job.this.context, FrgNewJob.class, TitleAct.class, "data", item);
            }
        });
        this.btn_refresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ApisFactory.getApiMRefreshJob().load(Job.this.context, Job.this, "refresh", item.id);
            }
        });
    }

    /**
     * A non-zero code produces no message here; only code 0 shows the toast.
     */
    public void refresh(MRet data, Son son) {
        if (data.code.intValue() == 0) {
            Helper.toast("\u804c\u4f4d\u5df2\u5237\u65b0", this.context);
        }
    }

    public void delJob(MRet data, Son son) {
        if (data.code.intValue() == 0) {
            Helper.toast("\u5220\u9664\u6210\u529f", this.context);
            // After a successful delete, handlers registered as FrgMyReleaseJob receive code 1001
            // with an empty payload, so that screen is told a job was removed.
            Frame.HANDLES.sentAll("FrgMyReleaseJob", 1001, "");
        }
    }
}
