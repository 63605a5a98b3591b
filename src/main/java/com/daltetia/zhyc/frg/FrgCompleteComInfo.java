/*
 * Collects a company's profile and submits it. Three rows (staff size, company nature, industry)
 * each open a bottom popup holding a NumberPicker over an array from F.jobParams, and confirming
 * writes the chosen label into that row's TextView. The other five values are typed into
 * EditTexts. The header's check button runs commit(), which reads all eight values back from the
 * views, stops at the first empty one with a toast, or else sends them to the add-company API. On
 * a code-0 reply addCompany() posts a "login_state" broadcast and closes the screen.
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

import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;

public class FrgCompleteComInfo extends BaseFrg {
    public EditText et_name;
    public TextView tv_people_num;
    public EditText et_address;
    public EditText et_code;
    public EditText et_contects;
    public EditText et_phone;
    public LinearLayout ll_people;
    public TextView tv_nature;
    public LinearLayout ll_nature;
    public TextView tv_industry;
    public LinearLayout ll_industry;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_complete_com_info);
        initView();
        // loaddata() is empty, so the form starts blank apart from whatever text the layout gives
        // it.
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_name = (EditText) findViewById(R.id.et_name);
        tv_people_num = (TextView) findViewById(R.id.tv_people_num);
        et_address = (EditText) findViewById(R.id.et_address);
        et_code = (EditText) findViewById(R.id.et_code);
        et_contects = (EditText) findViewById(R.id.et_contects);
        et_phone = (EditText) findViewById(R.id.et_phone);
        ll_people = (LinearLayout) findViewById(R.id.ll_people);
        tv_nature = (TextView) findViewById(R.id.tv_nature);
        ll_nature = (LinearLayout) findViewById(R.id.ll_nature);
        tv_industry = (TextView) findViewById(R.id.tv_industry);
        ll_industry = (LinearLayout) findViewById(R.id.ll_industry);
        ll_people.setOnClickListener(Helper.delayClickLitener(this));
        ll_nature.setOnClickListener(Helper.delayClickLitener(this));
        // Only the three picker rows get click handling; the EditTexts are filled by typing.
        ll_industry.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    /**
     * Each branch builds a fresh popup and picker on every tap; the three are identical except for
     * the source array and the TextView that receives the choice.
     */
    @Override
    public void onClick(View v) {
        if (v == ll_nature) {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
            // Blocking descendant focus stops the picker's inner text field from taking focus, so
            // the value can only be scrolled, not typed.
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setDisplayedValues(F.jobParams.getCompanyNature());
            mPicker.setMinValue(0);
            // The range 0..length-1 makes the picker value a direct index into the same array,
            // e.g. 5 labels give max 4. An empty array would give max -1, which NumberPicker
            // rejects.
            mPicker.setMaxValue(F.jobParams.getCompanyNature().length - 1);
            // Focusable, full width, and as tall as its content; with the background set on the
            // next line, a touch outside or back closes it without choosing anything.
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads getCompanyNature() again at confirm time and indexes it with the
                    // picker value, so the array must not shrink while the popup is open.
                    tv_nature.setText(F.jobParams.getCompanyNature()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            // Anchored to the bottom of the fragment's content view with no offset.
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        } else if (v == ll_industry) {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setDisplayedValues(F.jobParams.getIndustry());
            mPicker.setMinValue(0);
            mPicker.setMaxValue(F.jobParams.getIndustry().length - 1);
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_industry.setText(F.jobParams.getIndustry()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        } else if (v == ll_people) {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setDisplayedValues(F.jobParams.getCompanyScale());
            mPicker.setMinValue(0);
            mPicker.setMaxValue(F.jobParams.getCompanyScale().length - 1);
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_people_num.setText(F.jobParams.getCompanyScale()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("完善企业资料");
        // The right header button submits the form through commit().
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_dagou_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * Reads all eight values as text; the picker fields are checked by reading back the label
     * their picker wrote into the TextView.
     */
    private void commit() {
        String name = et_name.getText().toString();
        String people = tv_people_num.getText().toString();
        String nature = tv_nature.getText().toString();
        String industry = tv_industry.getText().toString();
        String address = et_address.getText().toString();
        String code = et_code.getText().toString();
        String contects = et_contects.getText().toString();
        String phone = et_phone.getText().toString();
        // Checks run in form order and stop at the first empty value. For example, a filled name
        // with no staff size shows only the staff-size toast and sends nothing. Values are not
        // trimmed, so text made only of spaces counts as filled.
        if (TextUtils.isEmpty(name)) {
            Helper.toast("请输入公司名称", getContext());
        } else if (TextUtils.isEmpty(people)) {
            Helper.toast("请选择公司人数", getContext());
        } else if (TextUtils.isEmpty(nature)) {
            Helper.toast("请选择公司性质", getContext());
        } else if (TextUtils.isEmpty(industry)) {
            Helper.toast("请选择所属行业", getContext());
        } else if (TextUtils.isEmpty(address)) {
            Helper.toast("请输入公司地址", getContext());
        } else if (TextUtils.isEmpty(code)) {
            Helper.toast("请输入营业执照编码", getContext());
        } else if (TextUtils.isEmpty(contects)) {
            Helper.toast("请输入公司联系人", getContext());
        } else if (TextUtils.isEmpty(phone)) {
            Helper.toast("请输入公司电话", getContext());
        } else
            ApisFactory.getApiMAddCompany().load(getContext(), this, "addCompany", name, people, nature, industry, address, code, contects, phone);
    }

    /**
     * On code 0 it toasts, posts a BIntent named "login_state" carrying 12, and closes the screen;
     * any other code does nothing, so the form stays open.
     */
    public void addCompany(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("提交成功", getContext());
            BroadCast.PostBroad(new BIntent("login_state", "", "", 12, ""));
            finish();
        }
    }
}
