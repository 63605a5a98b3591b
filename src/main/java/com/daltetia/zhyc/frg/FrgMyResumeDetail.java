/*
 * Shows one résumé, read from the host activity's intent extra "data", in read-only views that are
 * filled once during create. create must inflate the layout, then run findVMethod, then run
 * loaddata, because loaddata writes into views that findVMethod looks up. Tapping the ask-company
 * row opens FrgListview with code 5 and the résumé id. The title bar's right button passes a list
 * of home-screen names to closeWidthOut and then sends message 11 to FrgIndex.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MResume;

public class FrgMyResumeDetail extends BaseFrg {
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
    public RelativeLayout rl_ask_company;
    public TextView tv_ask_num;
    public TextView tv_introduction;
    /**
     * Set once in create and read by both loaddata and onClick, so the launching intent must carry
     * an MResume under "data" or those methods fail on null.
     */
    private MResume mResume;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_resume_detail);
        mResume = (MResume) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @Override
    public void onClick(View v) {
        if (v == rl_ask_company) {
            // FrgListview opens inside a TitleAct host and gets "code" 5 and this résumé's id as
            // extras.
            Helper.startActivity(getContext(), FrgListview.class, TitleAct.class,
                    "code", 5,
                    "id", mResume.id);
        }
    }

    public void loaddata() {
        iv_photo.setObj(mResume.photo);
        tv_name.setText(mResume.name);
        // Only gender values 0 and 1 set a label; any other value leaves tv_sex showing whatever
        // the layout gave it.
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
        // Appending "" turns the int count into a String, so the CharSequence overload of setText
        // is called rather than the int overload, which would treat the number as a resource id.
        tv_ask_num.setText(mResume.totalNum+"");
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("个人简历详情");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes one comma-separated string of screen names, split across two literals,
                // and only then broadcasts message 11 to FrgIndex.
                Frame.HANDLES.closeWidthOut("IndexAct,FrgIndex," +
                        "FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
                Frame.HANDLES.sentAll("FrgIndex", 11, "");
            }
        });
    }

    /**
     * 定义控件
     **/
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

        rl_ask_company = (RelativeLayout) findViewById(R.id.rl_ask_company);
        tv_ask_num = (TextView) findViewById(R.id.tv_ask_num);
        // The click goes through Helper's delayed wrapper to this fragment's onClick, and onClick
        // reacts only when the view is rl_ask_company.
        rl_ask_company.setOnClickListener(Helper.delayClickLitener(this));
    }
}
