/*
 * Registers a new account with a phone number, an SMS code and a password. The get-code button
 * requests a code for the entered number, and when the MobileMsg callback reports success, doTimer
 * runs a one-second countdown that keeps the button disabled until it reaches zero. The commit
 * button checks every field in a fixed order and shows the first failure as a toast. It then sends
 * the MD5 of the password through regist, and on success the Register callback logs in with the
 * returned account and closes the activity. doTimer, its runnable and onDestroyView share handler,
 * runnable and times.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MAccount;
import com.daltetia.zhyc.proto.MRet;

//注册
public class FrgRegister extends BaseFrg {
    Button btnCommit;
    Button btnGetCode;
    EditText etCode;
    EditText etPassword;
    EditText etPasswordAgain;
    EditText etPhone;
    private Handler handler;
    private Runnable runnable;
    /**
     * Seconds left on the code countdown, counted down by the runnable in doTimer.
     */
    private int times = 60;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_register);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        btnGetCode = (Button) findViewById(R.id.btn_get_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        etPasswordAgain = (EditText) findViewById(R.id.et_password_again);
        btnCommit = (Button) findViewById(R.id.btn_commit);
        btnGetCode.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    public void loaddata() {

    }


    private void regist(String phone,
                        String code,
                        String pwd) {
        // The string "Register" matches the name of the Register method below, which receives the
        // response with its Son status. The password reaches here already hashed.
        ApisFactory.getApiMRegist()
                .load(getActivity(),
                        this,
                        "Register",
                        phone,
                        code,
                        pwd,
                        "android",
                        F.GetuiCid
                );
    }

    public void Register(MAccount result, Son son) {
        // Success needs both a non-null account and error code 0. Any other response leaves the
        // screen open and this method shows no message.
        if (result != null && son.getError() == 0) {
            F.Login(result);
            Helper.toast("注册成功", getContext());
            getActivity().finish();
        }
    }

    private void getMobileMsg(String mobile) {
        ApisFactory.getApiMGetMobileMsg()
                .load(getActivity(),
                        this,
                        "MobileMsg",
                        mobile,
                        1.0
                );
    }

    public void MobileMsg(MRet result, Son son) {
        if (result != null && son.getError() == 0) {
            // Resetting to 60 makes a repeated successful request restart the full countdown
            // instead of continuing the old one.
            times = 60;
            doTimer();
        }
    }

    private void doTimer() {
        // The previous runnable is cancelled before a new handler and runnable replace it, so two
        // countdowns never tick the same button.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The first run happens at once and shows 59, and each later run one second apart
                // lowers the count. The button shows (0) after 59 seconds, and the run after that
                // finds times == 0 and re-enables it with its normal label and colour.
                if (times > 0) {
                    times--;
                    btnGetCode.setText("(" + times + ")重新获取验证码");
                    btnGetCode.setBackgroundResource(R.drawable.bt_yzm_h);
                    btnGetCode.setClickable(false);
                    handler.postDelayed(runnable, 1000);
                } else if (times == 0) {
                    btnGetCode.setClickable(true);
                    btnGetCode.setText("获取验证码");
                    btnGetCode.setBackgroundColor(getResources().getColor(R.color.E9));
                }
            }
        };
        handler.post(runnable);
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are removed so the runnable does not touch the button after the fragment's
        // views are gone.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_get_code == v.getId()) {
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                Helper.toast("请输入手机号码", getContext());
            } else {
                getMobileMsg(etPhone.getText().toString());
            }
        } else if (R.id.btn_commit == v.getId()) {
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                Helper.toast("请输入手机号码", getContext());
            } else if (TextUtils.isEmpty(etCode.getText().toString())) {
                Helper.toast("请输入获取的验证码", getContext());
            } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
                Helper.toast("请输入设置密码", getContext());
            } else if (etPassword.getText().toString().length() < 6 || etPassword.getText().toString().length() > 18) {
                Helper.toast("密码为6-18位数字加字母", getContext());
            } else if (!isLetterDigit(etPassword.getText().toString())) {
                Helper.toast("密码必须为数字加字母", getContext());
            } else if (TextUtils.isEmpty(etPasswordAgain.getText().toString())) {
                Helper.toast("请输入确认密码", getContext());
            } else if (!isLetterDigit(etPasswordAgain.getText().toString())) {
                Helper.toast("密码必须为数字加字母", getContext());
            } else if (!etPassword.getText().toString().equals(etPasswordAgain.getText().toString())) {
                Helper.toast("两次输入的密码不一致", getContext());
            } else {
                // An exception thrown inside this block is only printed and the user sees nothing.
                // If hashing throws, regist is never called.
                try {
                    regist(etPhone.getText().toString(),
                            etCode.getText().toString(),
                            Md5.md5(etPassword.getText().toString())
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v == btnGetCode) {
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                Helper.toast("请输入手机号码", getContext());
            } else {
                getMobileMsg(etPhone.getText().toString());
            }
        }
    }

    /**
     * Returns true only when str has at least one digit, at least one letter, and nothing but
     * ASCII letters and digits. So "abc123" is true, while "abcdef" and "abc12!" are false.
     * Character.isLetter also accepts non-ASCII letters, so the regex is what rejects those; an
     * empty string returns false.
     */
    public static boolean isLetterDigit(String str) {
        boolean isDigit = false;// 定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;// 定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {   // 用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            }
            if (Character.isLetter(str.charAt(i))) {   // 用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        String regex = "^[a-zA-Z0-9]+$";
        boolean isRight = isDigit && isLetter && str.matches(regex);
        return isRight;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("注册");
    }
}
