/*
 * Shows one job posting taken from the launching intent and lets the viewer act on it. create
 * reads the "data" and "is_mine" extras first, then binds the views, then fills them in loaddata;
 * loaddata reads both the job and the bound views, so this order must hold. Which sections show
 * depends on the current user's identity and on isMine. Clicks either dial the job's phone, send
 * an apply request whose reply reaches applyJob, or open a list screen for this job. The title
 * bar's right button hands a list of screen names to Frame.HANDLES.closeWidthOut and then sends
 * message 11 to FrgIndex.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MJob;
import com.daltetia.zhyc.proto.MRet;

public class FrgJobDetail extends BaseFrg {
    /**
     * Job shown here, read once from the intent extra "data" in create; loaddata and every click
     * branch read its fields.
     */
    private MJob mJob;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_job_detail);
        mJob = (MJob) getActivity().getIntent().getSerializableExtra("data");
        // Defaults to false when the extra is absent, which hides the people row for identity 2.
        isMine = getActivity().getIntent().getBooleanExtra("is_mine", false);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    public TextView tv_job;
    public TextView tv_salary;
    public TextView tv_date;
    public TextView tv_address;
    public TextView tv_experience;
    public TextView tv_requirement;
    public TextView tv_company;
    public TextView tv_type;
    public TextView tv_trade;
    public TextView tv_connects;
    public TextView tv_connect;
    public TextView tv_apply_job;
    public LinearLayout ll_bottom;
    public LinearLayout ll_contects;
    public RelativeLayout rl_people;
    public TextView tv_people_num;
    private boolean isMine;

    private void findVMethod() {
        tv_job = (TextView) findViewById(R.id.tv_job);
        tv_salary = (TextView) findViewById(R.id.tv_salary);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_experience = (TextView) findViewById(R.id.tv_experience);
        tv_requirement = (TextView) findViewById(R.id.tv_requirement);
        tv_company = (TextView) findViewById(R.id.tv_company);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_trade = (TextView) findViewById(R.id.tv_trade);
        tv_connects = (TextView) findViewById(R.id.tv_connects);
        tv_connect = (TextView) findViewById(R.id.tv_connect);
        tv_apply_job = (TextView) findViewById(R.id.tv_apply_job);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ll_contects = (LinearLayout) findViewById(R.id.ll_contects);
        rl_people = (RelativeLayout) findViewById(R.id.rl_people);
        tv_people_num = (TextView) findViewById(R.id.tv_people_num);
        // Each of these three views is wrapped by Helper.delayClickLitener around this fragment,
        // so all their clicks end up in onClick below.
        tv_connect.setOnClickListener(Helper.delayClickLitener(this));
        tv_apply_job.setOnClickListener(Helper.delayClickLitener(this));
        rl_people.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        tv_job.setText(mJob.categoryName);
        tv_salary.setText(mJob.salary);
        tv_date.setText(mJob.createDate);
        tv_address.setText(mJob.address);
        tv_experience.setText(mJob.experience);
        tv_requirement.setText(mJob.requirement);
        tv_company.setText(mJob.companyName);
        tv_type.setText(mJob.companyNature);
        tv_trade.setText(mJob.companyIndustry);
        tv_connects.setText(mJob.contacts);
        // Joining with an empty string passes text to setText; a bare numeric argument would be
        // taken as a string resource id.
        tv_people_num.setText(mJob.totalNum+"");
        // Identity 2 hides the bottom bar and the contacts block and shows the people row only
        // when isMine is true. Any other identity, for example 1, shows the bottom bar and
        // contacts and always hides the people row.
        if (F.getUserInfo().identity == 2) {
            ll_bottom.setVisibility(View.GONE);
            ll_contects.setVisibility(View.GONE);
            if (isMine) {
                rl_people.setVisibility(View.VISIBLE);
            } else {
                rl_people.setVisibility(View.GONE);
            }
        } else {
            ll_bottom.setVisibility(View.VISIBLE);
            ll_contects.setVisibility(View.VISIBLE);
            rl_people.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the fields bound in findVMethod.
        if (v == tv_connect) {
            Intent it = new Intent();
            it.setAction(Intent.ACTION_DIAL);
            // ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in but does
            // not place the call.
            it.setData(Uri.parse("tel:" + mJob.phone));
            getContext().startActivity(it);
        } else if (v == tv_apply_job) {
            // The string "applyJob" matches the callback method below that takes the reply, so
            // renaming that method means changing this string too.
            ApisFactory.getApiMAddInterview().load(getContext(), this, "applyJob", mJob.id);
        } else if (v == rl_people) {
            // Opens FrgListview inside a TitleAct and passes code 24 plus this job's id as extras.
            Helper.startActivity(getContext(), FrgListview.class, TitleAct.class, "code", 24, "id", mJob.id);
        }
    }

    public void applyJob(MRet mRet, Son son) {
        // Only code 0 gives feedback; any other code returns without a message.
        if (mRet.code == 0) {
            Helper.toast("申请成功", getContext());
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("招聘详情");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Frame.HANDLES.closeWidthOut("IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
                Frame.HANDLES.sentAll("FrgIndex",11,"");
            }
        });

    }
}
