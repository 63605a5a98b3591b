/*
 * Lets the user choose resume filter values and returns them to the calling activity. Each row
 * opens its own chooser. The job row starts a list screen and later receives the chosen category
 * through disposeMsg, sex uses a radio dialog, and salary, experience and degree use a bottom
 * popup NumberPicker filled from F.jobParams. Choices live in the row TextViews plus the sex and
 * jobId fields. The action bar's right button calls commit, which packs them into an Intent, sets
 * result code 10 and finishes.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MJobCategory;

public class FrgResumeScreen extends BaseFrg {
    public LinearLayout ll_degree;
    public LinearLayout ll_experience;
    public LinearLayout ll_job;
    public LinearLayout ll_salary;
    public LinearLayout ll_sex;
    public TextView tv_degree;
    public TextView tv_experience;
    public TextView tv_job;
    public TextView tv_salary;
    public TextView tv_sex;
    /**
     * Stays null until a choice is made, so an untouched screen sends no sex filter.
     */
    private Double sex;
    /**
     * Code of the chosen job category, set in disposeMsg and null until a category arrives.
     */
    private String jobId;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_resume_screen);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        ll_job = (LinearLayout) findViewById(R.id.ll_job);
        tv_job = (TextView) findViewById(R.id.tv_job);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        ll_sex = (LinearLayout) findViewById(R.id.ll_sex);
        tv_degree = (TextView) findViewById(R.id.tv_degree);
        ll_degree = (LinearLayout) findViewById(R.id.ll_degree);
        tv_experience = (TextView) findViewById(R.id.tv_experience);
        ll_experience = (LinearLayout) findViewById(R.id.ll_experience);
        tv_salary = (TextView) findViewById(R.id.tv_salary);
        ll_salary = (LinearLayout) findViewById(R.id.ll_salary);
        ll_job.setOnClickListener(Helper.delayClickLitener(this));
        ll_sex.setOnClickListener(Helper.delayClickLitener(this));
        ll_degree.setOnClickListener(Helper.delayClickLitener(this));
        ll_experience.setOnClickListener(Helper.delayClickLitener(this));
        ll_salary.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
    }

    @Override
    public void onClick(View v) {
        if (v == ll_job) {
            // The choice is not returned here. disposeMsg handles it as message 1001 carrying an
            // MJobCategory.
            Helper.startActivity(getContext(), FrgListview.class, TitleAct.class, "code", 6);
        } else if (v == ll_sex) {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_sex_select, null);
            final RadioGroup rg = (RadioGroup) mView.findViewById(R.id.rg);
            new AlertDialog.Builder(getContext()).setView(mView).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // rbtn1 maps to 1.0 shown as 男, and rbtn2 maps to 0.0 shown as 女. Pressing OK
                    // with neither checked leaves both sex and the label as they were.
                    if (rg.getCheckedRadioButtonId() == R.id.rbtn1) {
                        sex = 1.0;
                        tv_sex.setText("男");
                    }
                    if (rg.getCheckedRadioButtonId() == R.id.rbtn2) {
                        sex = 0.0;
                        tv_sex.setText("女");
                    }
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        } else if (v == ll_salary) {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            final TextView tv_complete = (TextView) mView.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) mView.findViewById(R.id.mPicker);
            // Blocking descendant focus keeps the picker's text field from taking focus, so the
            // value is changed by scrolling rather than typing.
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setDisplayedValues(F.jobParams.getSalary());
            mPicker.setMinValue(0);
            // Indices run from 0 to length-1, one per display string, so three salary entries give
            // indices 0, 1 and 2. An empty array would set the maximum to -1, which NumberPicker
            // rejects.
            mPicker.setMaxValue(F.jobParams.getSalary().length - 1);
            // The true argument makes the popup focusable, so it takes input while it is shown.
            final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is read back from the same array at the picker's index, so the row
                    // shows the exact string that was displayed.
                    tv_salary.setText(F.jobParams.getSalary()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        } else if (v == ll_experience) {
            // Same bottom picker as salary, but filled from and writing back to the experience
            // list.
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            final TextView tv_complete = (TextView) mView.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) mView.findViewById(R.id.mPicker);
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setDisplayedValues(F.jobParams.getExperience());
            mPicker.setMinValue(0);
            mPicker.setMaxValue(F.jobParams.getExperience().length - 1);
            final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_experience.setText(F.jobParams.getExperience()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        } else if (v == ll_degree) {
            // Same bottom picker again, this time for the degree list.
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            final TextView tv_complete = (TextView) mView.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) mView.findViewById(R.id.mPicker);
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setDisplayedValues(F.jobParams.getDegree());
            mPicker.setMinValue(0);
            mPicker.setMaxValue(F.jobParams.getDegree().length - 1);
            final PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_degree.setText(F.jobParams.getDegree()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("筛选");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_dagou_n);
        // In the shown code this button is the only caller of commit, and so the only path that
        // sets a result.
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        switch (what) {
            // Message 1001 carries an MJobCategory. Its code becomes jobId for the result and its
            // name is shown in the job row; other messages are ignored.
            case 1001:
                MJobCategory mJobCategory = (MJobCategory) msg;
                jobId = mJobCategory.code;
                tv_job.setText(mJobCategory.name);
                break;
            default:
                break;
        }
    }

    private void commit() {
        // Values are read from the row labels, so a row never chosen sends the layout's own text
        // rather than null or an empty string.
        String salary = tv_salary.getText().toString();
        String degree = tv_degree.getText().toString();
        String experience = tv_experience.getText().toString();
        Intent intent = new Intent();
        // A Double argument picks the Serializable overload of putExtra with no unboxing, so a
        // null sex is stored as null instead of throwing.
        intent.putExtra("sex", sex);
        intent.putExtra("degree", degree);
        intent.putExtra("experience", experience);
        intent.putExtra("salary", salary);
        intent.putExtra("job", jobId);
        // The caller receives result code 10 with this Intent. The job extra is null if no
        // category was picked.
        getActivity().setResult(10, intent);
        finish();
    }

}
