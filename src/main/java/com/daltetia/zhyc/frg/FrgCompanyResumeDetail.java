/*
 * Shows one job seeker's résumé, passed in through the hosting activity's intent, and lets the
 * company invite that person to an interview. create() inflates the layout, reads the MResume,
 * binds the views and then fills them from the résumé in that order. Tapping the interview row
 * sends the résumé id to the add-interview API, whose reply arrives in addInterview. The header's
 * right button jumps back to the home screens.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MResume;
import com.daltetia.zhyc.proto.MRet;

public class FrgCompanyResumeDetail extends BaseFrg {
    public MImageView iv_photo;
    public TextView tv_name;
    public RelativeLayout ll_sex;
    public TextView tv_sex;
    public TextView tv_birth;
    public TextView tv_degree;
    public TextView tv_experience;
    public TextView tv_phone;
    public TextView tv_salary;
    public RelativeLayout ll_job;
    public TextView tv_job;
    public TextView tv_introduction;
    /**
     * Set once in create() from the intent's "data" extra; loaddata() and onClick() both read it
     * without a null check, so the extra must be present.
     */
    private MResume mResume;
    public RelativeLayout rl_interview;
    public TextView tv_invited;
    public LinearLayout ll_invited;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_company_resume_detail);
        mResume = (MResume) getActivity().getIntent().getSerializableExtra("data");
        initView();
        // Must run after initView(), because loaddata() writes into the views that findVMethod()
        // looks up.
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        iv_photo = (MImageView) findViewById(R.id.iv_photo);
        tv_name = (TextView) findViewById(R.id.tv_name);
        ll_sex = (RelativeLayout) findViewById(R.id.ll_sex);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_birth = (TextView) findViewById(R.id.tv_birth);
        tv_degree = (TextView) findViewById(R.id.tv_degree);
        tv_experience = (TextView) findViewById(R.id.tv_experience);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_salary = (TextView) findViewById(R.id.tv_salary);
        ll_job = (RelativeLayout) findViewById(R.id.ll_job);
        tv_job = (TextView) findViewById(R.id.tv_job);
        tv_introduction = (TextView) findViewById(R.id.tv_introduction);
        rl_interview = (RelativeLayout) findViewById(R.id.rl_interview);
        tv_invited = (TextView) findViewById(R.id.tv_invited);
        ll_invited = (LinearLayout) findViewById(R.id.ll_invited);
        // Only the interview row is clickable here; its clicks go through Helper.delayClickLitener
        // to onClick() below.
        rl_interview.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        iv_photo.setObj(mResume.photo);
        tv_name.setText(mResume.name);
        // Only genders 0 and 1 set a label; any other value leaves tv_sex with whatever text the
        // layout gives it.
        switch (mResume.gender) {
            case 0:
                tv_sex.setText("女");
                break;
            case 1:
                tv_sex.setText("男");
                break;
        }
        tv_birth.setText(mResume.birthday);
        tv_degree.setText(mResume.degree);
        tv_experience.setText(mResume.experience);
        tv_phone.setText(mResume.phone);
        tv_salary.setText(mResume.salary);
        tv_job.setText(mResume.categoryName);
        tv_introduction.setText(mResume.introduction);
        // invites 0 hides the invited block and 1 shows it with the count, e.g. totalNum 3 shows
        // "3"; any other value keeps the layout's visibility.
        switch (mResume.invites) {
            case 0:
                ll_invited.setVisibility(View.GONE);
                break;
            case 1:
                ll_invited.setVisibility(View.VISIBLE);
                tv_invited.setText(mResume.totalNum+"");
                break;
        }

    }

    /**
     * Reached by name from the "addInterview" string passed to load() in onClick(), so the two
     * names must stay in step. Only code 0 gives feedback; any other code is silent.
     */
    public void addInterview(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("邀请成功", getContext());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == rl_interview) {
            // Sends the résumé id; the reply is routed to addInterview(MRet, Son).
            ApisFactory.getApiMAddInterview()
                    .load(getContext(), this, "addInterview", mResume.id);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("简历详情");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a comma-separated list of screen names to closeWidthOut, then sends
                // message 11 to FrgIndex.
                Frame.HANDLES.closeWidthOut("IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
                Frame.HANDLES.sentAll("FrgIndex", 11, "");
            }
        });
    }
}
