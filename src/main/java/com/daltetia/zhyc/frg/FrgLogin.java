/*
 * Shows the login form: it checks that account and password are not empty, then sends the account,
 * an MD5 hash of the password, "android" and the Getui client id. On reply it connects to RongIM
 * with the returned token and, on success, records the login through F.Login and posts
 * "login_state" type 12. The fragment closes itself when a "login_state" broadcast of type 13
 * arrives. All five click targets share onClick, which tells them apart by view identity.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.broadcast.OnReceiverListener;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MAccount;
import com.daltetia.zhyc.proto.MCompany;
import com.daltetia.zhyc.proto.MUser;

import io.rong.app.App;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class FrgLogin extends BaseFrg {
    public EditText et_account;
    public EditText et_password;
    /**
     * Tracks whether the password is shown as plain text; onClick flips it after each input-type
     * change.
     */
    private boolean isShowPasssword = false;
    public ImageButton btn_clear_password;
    public ImageButton btn_show_password;
    public Button btn_login;
    public TextView tv_regist;
    public TextView tv_forgot_password;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_login);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_account = (EditText) findViewById(R.id.et_account);
        et_password = (EditText) findViewById(R.id.et_password);
        btn_clear_password = (ImageButton) findViewById(R.id.btn_clear_password);
        btn_show_password = (ImageButton) findViewById(R.id.btn_show_password);
        btn_login = (Button) findViewById(R.id.btn_login);
        tv_regist = (TextView) findViewById(R.id.tv_regist);
        tv_forgot_password = (TextView) findViewById(R.id.tv_forgot_password);

        btn_login.setOnClickListener(Helper.delayClickLitener(this));
        btn_clear_password.setOnClickListener(Helper.delayClickLitener(this));
        btn_show_password.setOnClickListener(Helper.delayClickLitener(this));
        tv_regist.setOnClickListener(Helper.delayClickLitener(this));
        tv_forgot_password.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // Registered during create; only type 13 finishes this screen, and other types such as 10
        // and 12 are ignored here.
        BroadCast.addReceiver(getContext(), "login_state", "",
                "", new OnReceiverListener() {

                    @Override
                    public void onReceiver(Context context, BIntent intent) {
                        switch (intent.type) {
                            case 13:
                                finish();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v == btn_clear_password) {
            et_password.setText("");
        } else if (v == btn_login) {
            F.closeSoftKey(getActivity());
            login();
        } else if (v == btn_show_password) {
            // When the password is visible it is masked again, and when masked it is shown; the
            // flag flips afterwards so the next tap reverses it.
            if (isShowPasssword) {
                et_password
                        .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                et_password
                        .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            isShowPasssword = !isShowPasssword;
        } else if (v == tv_forgot_password) {
            Helper.startActivity(getContext(), FrgForgetPwd.class,
                    TitleAct.class);
        } else if (v == tv_regist) {
            Helper.startActivity(getContext(), FrgRegister.class,
                    TitleAct.class);
        }
    }

    private void login() {
        String account = et_account.getText().toString();
        String password = et_password.getText().toString();
        // The account is checked before the password, so only one toast shows, and empty input
        // returns before any request is sent.
        if (TextUtils.isEmpty(account)) {
            Helper.toast("请输入手机号", getContext());
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Helper.toast("请输入密码", getContext());
            return;
        }
        // "getLogin" names the callback method, and the password is sent only as its Md5.mD5 hash.
        ApisFactory.getApiMLogin().load(getContext(), this, "getLogin", account, Md5.mD5(password), "android", F.GetuiCid);
    }

    public void getLogin(Son son) {
        // The reply is cast to MAccount without checking son.getError(); its token is what
        // RongIM.connect uses.
        final MAccount build=(MAccount) son.getBuild();
        //仅在主进程中连接融云
        if (getActivity().getApplicationInfo().packageName.equals(App.getCurProcessName(getContext()))) {
            RongIM.connect(build.token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    // Token and connection errors only toast on Frame.CONTEXT; F is left unchanged
                    // and no login_state is posted.
                    Helper.toast("登录失败，请重新登录",Frame.CONTEXT);
                }
                @Override
                public void onSuccess(String s) {
                    // F.Login(build) runs after the "RongIM" type 1 post and before "login_state"
                    // type 12 is posted.
                    BroadCast.PostBroad(new BIntent("RongIM", "", "", 1, ""));
                    F.Login(build);
                    BroadCast.PostBroad(new BIntent("login_state", "","", 12, ""));
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Helper.toast("登录失败，请重新登录",Frame.CONTEXT);
                }
            });
        }
    }

    private void getUse() {
        ApisFactory.getApiMGetUser().load(getActivity(), this, "UserInfo");
    }

    /**
     * Stores the user and posts "login_state" type 10; identity 2 fetches the company before
     * finishing, and any other identity finishes the activity at once.
     */
    public void UserInfo(MUser obj, Son son) {
        if (obj != null && son.getError() == 0) {
            F.setUserInfo(obj);
            BroadCast.PostBroad(new BIntent("login_state", "", "", 10, ""));
            if (obj.identity.intValue() == 2) {
                getCompanyInfo();//获取公司详情
            } else {
                getActivity().finish();
            }
        }
    }

    private void getCompanyInfo() {
        ApisFactory.getApiMGetMyCompany().load(getContext(), this, "CompanyInfo");
    }

    /**
     * The company is stored without checking son.getError(), then the activity is finished.
     */
    public void CompanyInfo(MCompany obj, Son son) {
        F.setmCompany(obj);
        getActivity().finish();
    }

    @Override
    public void setActionBar(ActionBar actionbar, Context activity) {
        super.setActionBar(actionbar, activity);
        // The title is set after super.setActionBar so it replaces any title set there.
        mHeadlayout.setTitle("登录");
    }
}
