/*
 * Settings screen with a feedback entry. For a logged-in user it also offers logout, which clears
 * the login with F.Login(null), broadcasts login_state with 9 and then closes the screen.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;

/**
 * 设置：问题反馈；登录时可退出登录（login_state 9 让"我的"重建）
 */
public class FrgSetting extends BaseFrg {
	public TextView tv_feedback;
	public Button btn_logout;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_setting);
		tv_feedback = (TextView) findViewById(R.id.tv_feedback);
		btn_logout = (Button) findViewById(R.id.btn_logout);
		tv_feedback.setOnClickListener(Helper.delayClickLitener(this));
		btn_logout.setOnClickListener(Helper.delayClickLitener(this));
		// Visibility is decided once, from F.isLogin() at creation; this screen never re-evaluates
		// it.
		btn_logout.setVisibility(F.isLogin() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v == tv_feedback) {
			Helper.startActivity(getContext(), FrgFeedback.class, TitleAct.class);
		} else if (v == btn_logout) {
			F.Login(null);
			// The broadcast is posted after F.Login(null), so any receiver that checks the login
			// state on code 9 finds it already cleared.
			BroadCast.PostBroad(new BIntent("login_state", "", "", 9, ""));
			finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("设置");
	}
}
