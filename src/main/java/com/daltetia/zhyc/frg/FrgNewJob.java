/*
 * A form that publishes a new job posting or, when the intent carries an MJob under "data", edits
 * that posting. loaddata prefills the company name and, in edit mode, every field from the job.
 * Salary and experience come from NumberPicker popups over the F.jobParams arrays. The category is
 * stored when a message of type 1001 carrying an MJobCategory reaches disposeMsg. The title bar's
 * right button runs commit, which calls the save API with "addJob" or "editJob" as the callback
 * name, and those methods close the screen when the result code is 0.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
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
import com.daltetia.zhyc.proto.MJobCategory;
import com.daltetia.zhyc.proto.MRet;

public class FrgNewJob extends BaseFrg {
    public LinearLayout ll_job;
    public TextView tv_job;
    public LinearLayout ll_address;
    public EditText et_detail;
    public EditText et_contects;
    public EditText et_phone;
    public EditText et_address;
    public LinearLayout ll_salary;
    public LinearLayout ll_experience;
    public TextView tv_salary;
    public TextView tv_experience;
    public TextView tv_company;
    /**
     * Category code sent to the save API. It stays null until a category message arrives or edit
     * mode copies one in, and commit will not submit while it is empty.
     */
    private String jobId;
    /**
     * Null means add mode. Non-null selects the "editJob" call and supplies the posting id.
     */
    private MJob mJob;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_new_job);
        mJob = (MJob) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @Override
    public void onClick(View v) {
        if (v == ll_job) {
            // Opens FrgListview in a TitleAct host with "code" 6; tv_job and jobId change only
            // when disposeMsg later receives type 1001.
            Helper.startActivity(getContext(), FrgListview.class, TitleAct.class,"code",6);
        } else if (v == ll_salary) {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker,null);
            final TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
            // Blocking descendant focus stops the picker's inner text field from taking focus, so
            // values can only be scrolled, not typed.
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setDisplayedValues(F.jobParams.getSalary());
            mPicker.setMinValue(0);
            // The maximum is length-1 so picker values map one-to-one onto array indices. For
            // example, five salary labels give the range 0..4, and a value of 3 selects the fourth
            // label.
            mPicker.setMaxValue(F.jobParams.getSalary().length-1);
            // The popup is full width with height wrapped to its content, and it is created
            // focusable.
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the label text rather than the index, and commit sends this text as
                    // the salary.
                    tv_salary.setText(F.jobParams.getSalary()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            // Shows the popup at the bottom of the fragment's root view with no offset.
            popupWindow.showAtLocation(getContextView(),Gravity.BOTTOM,0,0);
        } else if (v == ll_experience) {
            // Same picker flow as salary, backed by the experience array and writing into
            // tv_experience.
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker,null);
            final TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setDisplayedValues(F.jobParams.getExperience());
            mPicker.setMinValue(0);
            mPicker.setMaxValue(F.jobParams.getExperience().length-1);
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_experience.setText(F.jobParams.getExperience()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(getContextView(),Gravity.BOTTOM,0,0);
        }
    }

    public void loaddata() {
        // The company comes from F.getmCompany first; in edit mode the next line overwrites it
        // with the job's companyName.
        tv_company.setText(F.getmCompany().name);
        if (mJob!=null){
            tv_company.setText(mJob .companyName);
            // In edit mode jobId starts as the job's category code, so commit's first check passes
            // without a new pick.
            jobId = mJob.categoryCode;
            tv_job.setText(mJob.categoryName);
            tv_salary.setText(mJob.salary);
            et_address.setText(mJob.address);
            tv_experience.setText(mJob.experience);
            et_detail.setText(mJob.requirement);
            et_contects.setText(mJob.contacts);
            et_phone.setText(mJob.phone);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("发职位");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_dagou);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * Reads every field first, then checks them in a fixed order. Only the first empty field
     * produces a toast, and nothing is sent until all checks pass.
     */
    private void commit() {
        String salary = tv_salary.getText().toString();
        String address = et_address.getText().toString();
        String experience = tv_experience.getText().toString();
        String content = et_detail.getText().toString();
        String contects = et_contects.getText().toString();
        String phone = et_phone.getText().toString();
        // TextUtils.isEmpty is true for null or "", so whitespace-only input still passes each
        // check.
        if (TextUtils.isEmpty(jobId)){
            Helper.toast("请选择职位",getContext());
        } else if (TextUtils.isEmpty(salary)){
            Helper.toast("请输入薪资水平",getContext());
        } else if (TextUtils.isEmpty(address)) {
            Helper.toast("请输入详细地址",getContext());
        } else if (TextUtils.isEmpty(experience)) {
            Helper.toast("请输入工作年限",getContext());
        } else if (TextUtils.isEmpty(content)) {
            Helper.toast("请填写岗位职责和要求",getContext());
        } else if (TextUtils.isEmpty(contects)) {
            Helper.toast("请输入联系人",getContext());
        } else if (TextUtils.isEmpty(phone)) {
            Helper.toast("请输入联系电话",getContext());
        } else {
            if (mJob==null){
                // Add mode sends "" as the posting id. The arguments after it are positional:
                // company id, category code, address, experience, salary, contact, phone, then
                // content.
                ApisFactory.getApiMSaveJob().load(getContext(),this,"addJob","",F.getmCompany().id,
                        jobId,address,experience,salary,contects,phone,content);
            } else {
                // Edit mode sends mJob.id so the existing posting is the target, while the company
                // id still comes from F.getmCompany rather than from the job.
                ApisFactory.getApiMSaveJob().load(getContext(),this,"editJob",mJob.id,F.getmCompany().id,
                        jobId,address,experience,salary,contects,phone,content);
            }
        }
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        switch (type) {
            case 1001://职位
                MJobCategory mJobCategory = (MJobCategory) obj;
                // A new pick replaces both the code and the label, including those loaded in edit
                // mode.
                jobId = mJobCategory.code;
                tv_job.setText(mJobCategory.name);
                break;
        }
    }

    /**
     * Its name matches the callback string passed in add mode. When the code is non-zero, nothing
     * happens and the form stays open.
     */
    public void addJob(MRet data, Son son) {
        if (data.code.intValue() == 0) {
            Helper.toast("发布成功",getContext());
            // Sends type 1001 with an empty payload to FrgMyReleaseJob before finishing this
            // screen.
            Frame.HANDLES.sentAll("FrgMyReleaseJob",1001,"");
            finish();
        }
    }

    /**
     * Mirrors addJob for the "editJob" callback name, showing a different toast.
     */
    public void editJob(MRet data, Son son) {
        if (data.code.intValue() == 0) {
            Helper.toast("编辑成功",getContext());
            Frame.HANDLES.sentAll("FrgMyReleaseJob",1001,"");
            finish();
        }
    }

    /**
     * 定义控件
     **/
    private void findVMethod() {
        tv_company = (TextView) findViewById(R.id.tv_company);
        ll_job = (LinearLayout) findViewById(R.id.ll_job);
        tv_job = (TextView) findViewById(R.id.tv_job);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        et_detail = (EditText) findViewById(R.id.et_detail);
        et_contects = (EditText) findViewById(R.id.et_contects);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_address = (EditText) findViewById(R.id.et_address);
        ll_salary = (LinearLayout) findViewById(R.id.ll_salary);
        ll_experience = (LinearLayout) findViewById(R.id.ll_experience);
        tv_salary = (TextView) findViewById(R.id.tv_salary);
        tv_experience = (TextView) findViewById(R.id.tv_experience);
        // Only these three rows get click listeners; ll_address is looked up but never wired.
        ll_job.setOnClickListener(Helper.delayClickLitener(this));
        ll_salary.setOnClickListener(Helper.delayClickLitener(this));
        ll_experience.setOnClickListener(Helper.delayClickLitener(this));
    }
}
