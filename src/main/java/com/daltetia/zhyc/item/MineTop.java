/*
 * Fills the header of the user's own profile page from an MUser and wires its taps to other
 * screens. getView builds one holder per inflated view; the holder finds its child views and loads
 * the header background from F.sysParams. Each call to set takes one of three paths. Logged out,
 * it hides the personal fields and sends taps on the user area to login. Logged in with a user, it
 * fills the header through setData. Logged in without one, it starts a server fetch whose result
 * reaches setData through getUserInfo. Only setData makes the hidden fields visible again.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgFxJifenshangcheng;
import com.daltetia.zhyc.frg.FrgLogin;
import com.daltetia.zhyc.frg.FrgUserInfo;
import com.daltetia.zhyc.frg.FrgWebView;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MUser;

public class MineTop extends BaseItem {
    public LinearLayout ll_credits, ll_user_info;
    public MImageView iv_head, iv_top_bg;
    public TextView tv_nickname, tv_age, tv_star, tv_credits, tv_sign;

    /**
     * Inflates without a parent, so the layout's root params apply only when a container adds the
     * view; the holder is stored as the view's tag for reuse.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_mine_top, null);
        MineTop holder = new MineTop(convertView);
        convertView.setTag(holder);
        return convertView;
    }

    public MineTop(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        ll_user_info = (LinearLayout) contentview.findViewById(R.id.ll_user_info);
        iv_head = (MImageView) contentview.findViewById(R.id.iv_head);
        // Every avatar is drawn as a circle, so this is set once here rather than on each bind.
        iv_head.setCircle(true);
        tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
        tv_age = (TextView) contentview.findViewById(R.id.tv_age);
        tv_star = (TextView) contentview.findViewById(R.id.tv_star);
        tv_credits = (TextView) contentview.findViewById(R.id.tv_credits);
        tv_sign = (TextView) contentview.findViewById(R.id.tv_sign);
        ll_credits = (LinearLayout) findViewById(R.id.ll_credits);
        iv_top_bg = (MImageView) findViewById(R.id.iv_top_bg);
        // The header background comes from system parameters, not from the user, so it is set once
        // at construction.
        iv_top_bg.setObj(F.sysParams.getUserCenterBG());
    }

    /**
     * A null item while logged in starts a fetch of the current user instead of leaving the fields
     * empty.
     */
    public void set(MUser item) {
        if (F.isLogin()) {
            if (item != null) {
                setData(item);
            } else {
                // The string names the method on this object that gets the result, so renaming
                // getUserInfo means changing this argument too.
                ApisFactory.getApiMGetUser().load(context, this, "getUserInfo");
            }
        } else {
            tv_nickname.setText("请登录");
            tv_age.setVisibility(View.INVISIBLE);
            tv_star.setVisibility(View.INVISIBLE);
            ll_credits.setVisibility(View.INVISIBLE);
            tv_sign.setVisibility(View.INVISIBLE);
            // While logged out, tapping the user area opens the login screen hosted in TitleAct.
            ll_user_info.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(context, FrgLogin.class, TitleAct.class);
                }
            });
        }
    }

    /**
     * Receives the fetch started in set and fills the header from data; the Son argument is not
     * read.
     */
    public void getUserInfo(MUser data, Son son) {
        setData(data);
    }

    private void setData(final MUser item) {
        // Removes the login redirect that an earlier logged-out set may have attached.
        ll_user_info.setOnClickListener(null);
        tv_age.setVisibility(View.VISIBLE);
        tv_star.setVisibility(View.VISIBLE);
        ll_credits.setVisibility(View.VISIBLE);
        tv_sign.setVisibility(View.VISIBLE);

        // sex picks the age badge style: 0 gives the girl icon on pink, 1 the boy icon on blue.
        // Any other value hides the badge, even though it was just made visible.
        switch (item.sex) {
            case 0:
                tv_age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zhyc_ic_gril_n, 0, 0, 0);
                tv_age.setBackgroundResource(R.drawable.zhyc_bj_pink_n);
                break;
            case 1:
                tv_age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zhyc_ic_boy_n, 0, 0, 0);
                tv_age.setBackgroundResource(R.drawable.zhyc_bj_blue_n);
                break;
            default://未知
                tv_age.setVisibility(View.GONE);
                break;
        }

        iv_head.setObj(item.headImg);
        tv_nickname.setText(item.nickName);
        tv_age.setText(item.age);
        // An empty or null scope hides the star label, so no blank badge shows.
        if (TextUtils.isEmpty(item.scope)) {
            tv_star.setVisibility(View.GONE);
        } else {
            tv_star.setVisibility(View.VISIBLE);
            tv_star.setText(item.scope);
        }
        // Concatenation turns the credit into text, e.g. 120 becomes "120".
        tv_credits.setText(item.credit + "");
        tv_sign.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked again at tap time, because the state may have changed after the
                // row was bound.
                if (F.isLogin()) {
                    // Opens a web page whose URL is built from the user id, e.g. user id 42 gives
                    // "sign/42".
                    Helper.startActivity(context, FrgWebView.class, TitleAct.class, "title", "签到", "url", "sign/" + F.UserId);
                } else {
                    F.toLogin(context);
                }
            }
        });
        iv_head.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgUserInfo.class, TitleAct.class);
            }
        });
        tv_credits.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgFxJifenshangcheng.class, TitleAct.class);
            }
        });
    }
}
