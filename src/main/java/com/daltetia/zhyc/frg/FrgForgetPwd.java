/*
 * Password reset screen: the phone field drives a verification-code request, and a validated form
 * sends the phone, the code and an MD5 hash of the new password. Both requests go through
 * ApisFactory loaders that take this fragment and a method name, and the matching public methods
 * MobileMsg and Register receive the replies. A successful code request restarts the countdown in
 * doTimer, which keeps the code button unclickable until it reaches zero. A successful reset
 * closes the activity, and onDestroy cancels any pending countdown tick.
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
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MAccount;
import com.daltetia.zhyc.proto.MRet;

public class FrgForgetPwd extends BaseFrg {

    private EditText et_phone;
    private EditText et_code;
    private EditText et_pwd;
    private EditText et_repwd;
    private Button btn_get_code;
    private Button btn_submit;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_forget);
        init();
    }

    void init(){
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_repwd = (EditText) findViewById(R.id.et_repwd);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        // Fields are read with getText().toString() and are not trimmed, so a phone made only of
        // spaces passes the emptiness check and is sent as is.
        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_phone.getText().toString())){
                    Helper.toast("请输入手机号码", getContext());
                }else{
                    getMobileMsg(et_phone.getText().toString());
                }
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and only the first failing one shows a toast, so a form
                // with an empty code and a short password reports only the code.
                if (TextUtils.isEmpty(et_phone.getText().toString())){
                    Helper.toast("请输入手机号码", getContext());
                }else  if (TextUtils.isEmpty(et_code.getText().toString())){
                    Helper.toast("请输入获取的验证码", getContext());
                }else if (TextUtils.isEmpty(et_pwd.getText().toString())){
                    Helper.toast("请输入设置密码", getContext());
                }else if (et_pwd.getText().toString().length()<6 || et_pwd.getText().toString().length()>18){
                    Helper.toast("密码为6-18位数字加字母", getContext());
                }else if (!isLetterDigit(et_pwd.getText().toString())){
                    Helper.toast("密码必须为数字加字母", getContext());
                }else if (TextUtils.isEmpty(et_repwd.getText().toString())){
                    Helper.toast("请输入确认密码", getContext());
                }else if (!et_pwd.getText().toString().equals(et_repwd.getText().toString())){
                    Helper.toast("两次输入的密码不一致", getContext());
                }else{
                    // If hashing or starting the request throws, the stack trace is printed and
                    // the user sees nothing.
                    try {
                        getForgetPassword(et_phone.getText().toString(),et_code.getText().toString(), Md5.md5(et_pwd.getText().toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private int times = 60;//倒计时的秒数
    private Handler handler;//计时器用的handler
    private Runnable runnable;//计时器用的runnable 参数用上面定义的times

    private void doTimer() {
        // Removing the previous runnable first stops two countdowns from decrementing times
        // together when a new code arrives mid-count.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Trace from 60: the first run, posted at once, shows 59 and reposts. The run that
                // turns 1 into 0 shows 0 and reposts once more. The next run finds 0 and makes the
                // button clickable again, about 60 seconds after the start.
                if (times>0){
                    times--;//秒数减一
                    btn_get_code.setText("("+times+")重新获取验证码");
                    btn_get_code.setBackgroundResource(R.drawable.bt_yzm_h);
                    btn_get_code.setClickable(false);
                    //每隔一秒执行一次run方法
                    handler.postDelayed(runnable, 1000);
                }else if (times==0){
                    btn_get_code.setClickable(true);
                    btn_get_code.setText("获取验证码");
                    btn_get_code.setBackgroundResource(R.drawable.bt_yzm_n);
                }
            }
        };
        //程序运行后立即执行run方法
        handler.post(runnable);
    }

    private void getMobileMsg(String mobile){
        ApisFactory.getApiMGetMobileMsg().load(getActivity(), this,"MobileMsg",mobile,2.0);
    }
    public void MobileMsg (MRet ret, Son son){
        // Only a non-null result with error code 0 starts the countdown; otherwise the button
        // stays clickable and nothing is shown here.
        if (ret != null && son.getError()==0){
            times = 60;
            doTimer();
        }
    }

    private void getForgetPassword(String login_name,String verifycode,String password){
        // The password argument is already the MD5 hash from the submit handler.
        ApisFactory.getApiMForgetPassword().load(getActivity(), this,"Register",login_name,verifycode,password,"android");
    }
    public void Register (MAccount ret, Son son){
        if (ret != null && son.getError()==0){
            getActivity().finish();
        }
    }




    /**
     * 字符串是否包含数字加字母
     */
    public static boolean isLetterDigit(String var){
        // var must not be null, since var.length() would throw. "abc123" passes, "abcdef" has no
        // digit, "abc12!" fails the pattern, and an empty string returns false.
        boolean isDigit=false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter=false;//定义一个boolean值，用来表示是否包含字母
        for(int i=0;i<var.length();i++){
            if(Character.isDigit(var.charAt(i))){   //用char包装类中的判断数字的方法判断每一个字符
                isDigit= true;
            }
            if(Character.isLetter(var.charAt(i))){  //用char包装类中的判断字母的方法判断每一个字符
                isLetter= true;
            }
        }
        // The pattern also rejects non-ASCII letters such as "é", which Character.isLetter counts
        // as letters.
        String regex="^[a-zA-Z0-9]+$";
        boolean isRight=isDigit&&isLetter&&var.matches(regex);
        return isRight;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps a pending countdown tick from touching the button after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context atx) {
        super.setActionBar(actionBar, atx);
        mHeadlayout.setTitle("找回密码");
    }
}
