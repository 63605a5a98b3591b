/*
 * Job search filter form. The user picks a job category, types a region, and chooses a salary and
 * an experience level from wheel pickers. The title bar's check button then returns these values
 * to the caller. The intent's "type" picks the mode: type 1 lets the category row open a category
 * list, and the result arrives through disposeMsg. Type 2 fixes the category from the "name" and
 * "id" extras. jobId is shared state, set by loaddata or disposeMsg and read by commit, which
 * returns result code 10 and finishes.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MJobCategory;

public class FrgJobScreen extends BaseFrg {
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_job_screen);
        // Defaults to 1, the selectable-category mode, when the launcher passes no "type".
        type = getActivity().getIntent().getIntExtra("type", 1);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();

    }

    public LinearLayout ll_job;
    public TextView tv_job;
    public EditText et_region;
    public ImageView iv_job_arrow;
    public TextView tv_salary;
    public LinearLayout ll_salary;
    public TextView tv_experience;
    public LinearLayout ll_experience;
    /**
     * Chosen category id sent as the "job" extra; it stays null until type 2 or a category message
     * sets it.
     */
    private int type;
    private String jobName;
    private String jobId;

    private void findVMethod() {
        ll_job = (LinearLayout) findViewById(R.id.ll_job);
        tv_job = (TextView) findViewById(R.id.tv_job);
        et_region = (EditText) findViewById(R.id.et_region);
        iv_job_arrow = (ImageView) findViewById(R.id.iv_job_arrow);
        tv_salary = (TextView) findViewById(R.id.tv_salary);
        ll_salary = (LinearLayout) findViewById(R.id.ll_salary);
        tv_experience = (TextView) findViewById(R.id.tv_experience);
        ll_experience = (LinearLayout) findViewById(R.id.ll_experience);
        // The category row gets no listener here; only type 1 in loaddata attaches one, so in type
        // 2 it cannot be tapped.
        ll_salary.setOnClickListener(Helper.delayClickLitener(this));
        ll_experience.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {
        // A type other than 1 or 2 matches neither case, so the arrow keeps its layout visibility,
        // the category row stays inert and jobId stays null.
        switch (type) {
            case 1:
                iv_job_arrow.setVisibility(View.VISIBLE);
                ll_job.setOnClickListener(Helper.delayClickLitener(this));
                break;
            case 2:
                iv_job_arrow.setVisibility(View.GONE);
                jobName = getActivity().getIntent().getStringExtra("name");
                jobId = getActivity().getIntent().getStringExtra("id");
                tv_job.setText(jobName);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == ll_job) {
            // Opens FrgListview with code 6 so the user can choose a job category.
            Helper.startActivity(getContext(), FrgListview.class, TitleAct.class, "code", 6);
        } else if (v == ll_salary) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            final TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
            // Blocking descendant focus keeps the picker's inner text field from taking focus, so
            // the values can only be scrolled, not typed.
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setDisplayedValues(F.jobParams.getSalary());
            mPicker.setMinValue(0);
            // The range runs from 0 to length - 1 so each index maps to one label; with 5 salary
            // labels the indices are 0 to 4, and a value of 3 selects getSalary()[3].
            mPicker.setMaxValue(F.jobParams.getSalary().length - 1);
            // The popup is focusable so it takes touches and the back key; with a background
            // drawable set, a touch outside dismisses it.
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the picker's index at the moment the done view is tapped, not when the
                    // popup opened.
                    tv_salary.setText(F.jobParams.getSalary()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            // Anchored to the fragment's root view and shown full width at the bottom of the
            // screen.
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        } else if (v == ll_experience) {
            // Same popup flow as the salary branch, but driven by the experience labels and
            // writing into tv_experience.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            final TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setDisplayedValues(F.jobParams.getExperience());
            mPicker.setMinValue(0);
            mPicker.setMaxValue(F.jobParams.getExperience().length - 1);
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_experience.setText(F.jobParams.getExperience()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void disposeMsg(int what, Object object) {
        switch (what) {
            case 1001:
                // Message 1001 carries the chosen category: its code becomes jobId for commit, and
                // its name is displayed.
                MJobCategory mJobCategory = (MJobCategory) object;
                jobId = mJobCategory.code;
                tv_job.setText(mJobCategory.name);
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("筛选");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_dagou_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }

    private void commit() {
        // A field the user never set sends whatever text its view already held from the layout.
        String salary = tv_salary.getText().toString();
        String region = et_region.getText().toString();
        String experience = tv_experience.getText().toString();
        Intent it = new Intent();
        it.putExtra("job",jobId);
        it.putExtra("salary",salary);
        it.putExtra("region",region);
        it.putExtra("experience",experience);
        // Result code 10 is the value FrgJobShow.onActivityResult checks before it applies the
        // filters.
        getActivity().setResult(10, it);
        finish();
    }
}
