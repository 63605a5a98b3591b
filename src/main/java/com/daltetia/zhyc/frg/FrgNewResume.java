/*
 * A fragment that creates or edits a resume, filled from an MResume passed as the "data" intent
 * extra. loaddata prefills the form, and onClick opens a dialog or a bottom picker for each choice
 * field, storing picked values in the views or in photoId, phoneBytes, sex and jobId. The
 * action-bar check button runs commit, which validates and then submits. A newly picked photo is
 * uploaded first, and UpLoading copies the returned id into photoId before it sends the resume.
 * With no new photo the existing photoId is sent directly.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFile;
import com.daltetia.zhyc.proto.MFileList;
import com.daltetia.zhyc.proto.MJobCategory;
import com.daltetia.zhyc.proto.MResume;
import com.daltetia.zhyc.proto.MRet;

import java.util.ArrayList;
import java.util.Calendar;

import okio.ByteString;

public class FrgNewResume extends BaseFrg {

    public EditText et_name;
    public TextView tv_sex;
    public TextView tv_job;
    public EditText et_introduction;
    public TextView tv_birthday;
    public TextView tv_degree;
    public TextView tv_experience;
    public EditText et_phone;
    public TextView tv_salary;
    public LinearLayout ll_sex, ll_job, ll_birthday, ll_degree, ll_experience, ll_salary;
    public MImageView iv_add_photo;

    /**
     * The resume being edited; it stays null when the screen opens without a "data" extra, and the
     * form then starts empty apart from the phone.
     */
    private MResume mResume;
    /**
     * Identifier of an already uploaded photo. It is empty until loaddata copies one from the
     * resume or UpLoading stores the server's reply, and commit accepts an empty value only when
     * new photo bytes exist.
     */
    private String photoId = "";
    /**
     * Resume id sent with the submission; create resets it to empty and loaddata replaces it with
     * the existing resume's id.
     */
    private String id;


    /**
     * These hold the trimmed form values captured by commit, so UpLoading can still send them
     * after the asynchronous upload returns.
     */
    private String name;
    private String birthday;
    private String degree;
    private String experience;
    private String jobId = "";
    private String introduction;
    /**
     * Gender code, 1 or 0 once chosen; -1 marks "not chosen", and commit refuses to submit while
     * it is below zero.
     */
    private double sex = -1;
    /**
     * Compressed bytes of a newly picked photo; null until a pick decodes and converts, and their
     * presence makes commit upload before submitting.
     */
    private byte[] phoneBytes;
    private String phone;
    private String salary;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_new_resume);
        id = "";
        mResume = (MResume) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        iv_add_photo = (MImageView) findViewById(R.id.iv_add_photo);
        et_name = (EditText) findViewById(R.id.et_name);
        ll_sex = (LinearLayout) findViewById(R.id.ll_sex);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        ll_job = (LinearLayout) findViewById(R.id.ll_job);
        tv_job = (TextView) findViewById(R.id.tv_job);
        et_introduction = (EditText) findViewById(R.id.et_introduction);
        tv_birthday = (TextView) findViewById(R.id.tv_birthday);
        ll_birthday = (LinearLayout) findViewById(R.id.ll_birthday);
        ll_salary = (LinearLayout) findViewById(R.id.ll_salary);
        tv_salary = (TextView) findViewById(R.id.tv_salary);
        et_phone = (EditText) findViewById(R.id.et_phone);
        tv_degree = (TextView) findViewById(R.id.tv_degree);
        ll_degree = (LinearLayout) findViewById(R.id.ll_degree);
        tv_experience = (TextView) findViewById(R.id.tv_experience);
        ll_experience = (LinearLayout) findViewById(R.id.ll_experience);

        // Every tappable view routes to this fragment's onClick through Helper's delayed listener,
        // and onClick tells them apart by reference.
        iv_add_photo.setOnClickListener(Helper.delayClickLitener(this));
        ll_sex.setOnClickListener(Helper.delayClickLitener(this));
        ll_job.setOnClickListener(Helper.delayClickLitener(this));
        ll_birthday.setOnClickListener(Helper.delayClickLitener(this));
        ll_birthday.setOnClickListener(Helper.delayClickLitener(this));
        ll_salary.setOnClickListener(Helper.delayClickLitener(this));
        ll_degree.setOnClickListener(Helper.delayClickLitener(this));
        ll_experience.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The phone field is prefilled from the logged-in user's info whether or not a resume was
        // passed, and a resume's own fields never overwrite it.
        et_phone.setText(F.getUserInfo().phone);
        if (mResume != null) {
            id = mResume.id;
            photoId = mResume.photo;
            iv_add_photo.setObj(mResume.photo);
            et_name.setText(mResume.name);
            // Only codes 0 and 1 get a label; any other value leaves the label blank, yet it is
            // still stored in sex below.
            switch (mResume.gender) {
                case 0:
                    tv_sex.setText("女");
                    break;
                case 1:
                    tv_sex.setText("男");
                    break;
            }
            sex = mResume.gender;
            tv_birthday.setText(mResume.birthday);
            tv_degree.setText(mResume.degree);
            tv_experience.setText(mResume.experience);
            tv_salary.setText(mResume.salary);
            tv_job.setText(mResume.categoryName);
            // The category code stands in for a selected job so that commit's jobId check passes
            // without reopening the job list.
            jobId = mResume.categoryCode;
            et_introduction.setText(mResume.introduction);
        }
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before any popup or dialog opens over the form.
        F.closeSoftKey(getActivity());
        if (v == iv_add_photo) {
            Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
                @Override
                public void onReceiverPhoto(String url, int width, int heigh) {
                    // A null url means no photo came back, and the current photo stays.
                    // BitmapFactory.decodeFile returns null for a file it cannot decode, and the
                    // preview is updated only when bytes were produced.
                    if (url != null) {
                        Bitmap bit = BitmapFactory.decodeFile(url);
                        phoneBytes = F.Bitmap2Bytes(bit);
                        if (phoneBytes != null)
                            iv_add_photo.setImageBitmap(bit);
                    }
                }
            }, 1, 1, null, null);
        } else if (v == ll_sex) {
            View v1 = LayoutInflater.from(getContext()).inflate(R.layout.view_sex_select, null);
            final RadioGroup rg = (RadioGroup) v1.findViewById(R.id.rg);
            AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(v1).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each checked button is tested on its own; if neither is checked, sex and the
                    // label keep their previous values.
                    if (rg.getCheckedRadioButtonId() == R.id.rbtn1) {
                        sex = 1;
                        tv_sex.setText("男");
                    }
                    if (rg.getCheckedRadioButtonId() == R.id.rbtn2) {
                        sex = 0;
                        tv_sex.setText("女");
                    }
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
            dialog.show();
        } else if (v == ll_job) {
            // Opens the job list in a separate screen. jobId and tv_job are set here only by
            // disposeMsg message 1001 or by loaddata.
            Helper.startActivity(getContext(), FrgListview.class, TitleAct.class, "code", 6);
        } else if (v == ll_birthday) {
            Calendar calendar = Calendar.getInstance();
            // Builds the years newest first: years[0] is the current year, years[i] is eYear - i,
            // and the last entry is 1900, so picker index i shows eYear - i.
            int sYear = 1900;
            final int eYear = calendar.get(Calendar.YEAR);
            final String[] years = new String[eYear - sYear + 1];
            for (int i = 0; i < years.length; i++) {
                years[i] = String.valueOf(eYear - i);
            }
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            final TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
            // Blocking descendant focus keeps the picker's inner text field from taking focus and
            // opening the keyboard, so values are picked only by scrolling.
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPicker.setDisplayedValues(years);
            mPicker.setMinValue(0);
            mPicker.setMaxValue(years.length - 1);
            // A focusable, full-width popup. The background drawable is set so that a touch
            // outside it can dismiss it.
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the year string is stored as the birthday; the picker's index maps
                    // straight back into the same years array.
                    tv_birthday.setText(years[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        } else if (v == ll_salary) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            final TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // The salary choices come from F.jobParams. The done handler reads getSalary() again,
            // so the picked index must still fall inside that array when Done is pressed.
            mPicker.setDisplayedValues(F.jobParams.getSalary());
            mPicker.setMinValue(0);
            mPicker.setMaxValue(F.jobParams.getSalary().length - 1);
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_salary.setText(F.jobParams.getSalary()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        } else if (v == ll_degree) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            final TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Built the same way as the salary picker, but over F.jobParams.getDegree().
            mPicker.setDisplayedValues(F.jobParams.getDegree());
            mPicker.setMinValue(0);
            mPicker.setMaxValue(F.jobParams.getDegree().length - 1);
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_degree.setText(F.jobParams.getDegree()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        } else if (v == ll_experience) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
            final TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
            final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
            mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Built the same way as the salary picker, but over F.jobParams.getExperience().
            mPicker.setDisplayedValues(F.jobParams.getExperience());
            mPicker.setMinValue(0);
            mPicker.setMaxValue(F.jobParams.getExperience().length - 1);
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
            tv_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_experience.setText(F.jobParams.getExperience()[mPicker.getValue()]);
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * Captures every field into members, then checks them in a fixed order: photo, name, gender,
     * birth year, degree, experience, salary, phone and job. The first missing value shows a
     * prompt and stops the submission.
     */
    private void commit() {
        name = et_name.getText().toString().trim();
        birthday = tv_birthday.getText().toString().trim();
        degree = tv_degree.getText().toString().trim();
        experience = tv_experience.getText().toString().trim();
        phone = et_phone.getText().toString().trim();
        salary = tv_salary.getText().toString().trim();
        introduction = et_introduction.getText().toString().trim();
        // A photo is required, but either source will do: newly picked bytes or a photoId from the
        // existing resume or an earlier upload.
        if (phoneBytes == null || phoneBytes.length == 0) {
            if (TextUtils.isEmpty(photoId)) {
                Helper.toast("请选择一张照片", getContext());
                return;
            }
        }
        if (TextUtils.isEmpty(name)) {
            Helper.toast("请输入姓名", getContext());
            return;
        }
        if (sex < 0) {
            Helper.toast("请选择性别", getContext());
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            Toast.makeText(getContext(), "请输入出生年份", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(degree)) {
            Helper.toast("请输入您获得的最高学历", getContext());
            return;
        }
        if (TextUtils.isEmpty(experience)) {
            Helper.toast("请输入您的工作经验", getContext());
            return;
        }
        if (TextUtils.isEmpty(salary)) {
            Helper.toast("请输入您期望的月薪", getContext());
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            Helper.toast("请输入您的手机号码", getContext());
            return;
        }
        if (TextUtils.isEmpty(jobId)) {
            Helper.toast("请选择期望的职位", getContext());
            return;
        }
        // With new bytes, only the upload starts here, and the resume is sent later from
        // UpLoading. Without them, the resume goes out at once with the current photoId.
        if (phoneBytes != null && phoneBytes.length != 0) {
            MFileList images = new MFileList();
            images.file = new ArrayList<MFile>();
            // Wraps the single image in an MFileList with an empty second argument; the upload is
            // paired with the UpLoading method below.
            MFile image = new MFile(ByteString.of(phoneBytes), "");
            images.file.add(image);
            ApisFactory.getApiMUploadFile().load(getActivity(), this, "UpLoading", images);
        } else {
            ApisFactory.getApiMAddResume().load(getContext(), this, "addResume", id, photoId, name, sex, birthday, degree, experience, phone, salary, jobId, introduction);
        }
    }

    /**
     * Continues commit after the upload. On a non-null reply with error 0, msg is taken as the new
     * photoId and the resume is sent with the values commit captured. On failure nothing is sent
     * and no prompt is shown.
     */
    public void UpLoading(Son son) {
        if (son.getBuild() != null && son.getError() == 0) {
            MRet mRet = (MRet) son.getBuild();
            photoId = mRet.msg;
            ApisFactory.getApiMAddResume().load(getContext(), this, "addResume", id, photoId, name, sex, birthday, degree, experience, phone, salary, jobId, introduction);
        }
    }

    /**
     * On code 0, notifies FrgMyResumeJob with message 1001 and closes this screen; any other code
     * leaves the form open with no message.
     */
    public void addResume(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("创建简历成功", getContext());
            Frame.HANDLES.sentAll("FrgMyResumeJob", 1001, "");
            finish();
        }
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 1001:
                MJobCategory jobCategory = (MJobCategory) obj;
                jobId = jobCategory.code;
                tv_job.setText(jobCategory.name);
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("创建简历");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_dagou_n);
        // The check button in the action bar is the only path into commit.
        mHeadlayout.setRightOnclicker(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        }));
    }
}
