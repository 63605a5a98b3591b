/*
 * Shows the user's current credit and the amount already used above a paged list of credit goods,
 * with links to the exchange history and a credit help page. loaddata registers a login_state
 * receiver that redraws both figures on type 13, fills them once from F.getUserInfo(), then loads
 * the goods list. disposeMsg turns message 1002, which FrgFxDuihuanDetail sends after a successful
 * exchange, into a login_state broadcast of type 12.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.broadcast.OnReceiverListener;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.dataformat.DfFxJifenshangcheng;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MUser;

public class FrgFxJifenshangcheng extends BaseFrg {

	public MPageListView mMPageListView;
	public TextView mTextView_jifen;
	public TextView mTextView_yiyong;
	public TextView clk_mTextView_jifenjilu;
	public ImageView left;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_jifenshangcheng);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object content) {
		switch (what) {
		case 1002:
			// This broadcast has type 12, while the receiver registered in loaddata acts only on
			// type 13, so it does not redraw this screen's figures.
			BroadCast.PostBroad(new BIntent(
					"login_state",
					"", "", 12, ""));
			break;

		default:
			break;
		}
	}

	private void initView() {
		mTextView_jifen = (TextView) findViewById(R.id.mTextView_jifen);
		mTextView_yiyong = (TextView) findViewById(R.id.mTextView_yiyong);
		clk_mTextView_jifenjilu = (TextView) findViewById(R.id.clk_mTextView_jifenjilu);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		clk_mTextView_jifenjilu.setOnClickListener(this);
	}

	public void loaddata() {
		// Registered on each loaddata call, which only create makes, so each screen instance adds
		// one receiver.
		BroadCast.addReceiver(getContext(), "login_state",
				"", "",
				new OnReceiverListener() {

					@Override
					public void onReceiver(Context arg0, BIntent intent) {
						switch (intent.type) {
						case 13:
							mTextView_jifen.setText(F.getUserInfo().credit+"");
							// The second figure is creditCnt minus credit: creditCnt 500 and
							// credit 120 show 380.
							mTextView_yiyong.setText((F.getUserInfo().creditCnt.intValue()-F.getUserInfo().credit.intValue())+"");
							break;

						default:
							break;
						}
					}
				});
		mTextView_jifen.setText(F.getUserInfo().credit+"");
		mTextView_yiyong.setText((F.getUserInfo().creditCnt.intValue()-F.getUserInfo().credit.intValue())+"");
		mMPageListView.setDataFormat(new DfFxJifenshangcheng());
		mMPageListView.setApiUpdate(ApisFactory.getApiMGetCreditGoodsList().set());
		mMPageListView.reload();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mTextView_jifenjilu) {
			// The history screen opens only when F.isLogin() is true; otherwise only the login
			// prompt runs.
			if (!F.isLogin()) {
				F.showToast2Login(getContext());
			}else {
				Helper.startActivity(getContext(), FrgFxJifenduihuanHistory.class,
						TitleAct.class);
			}
		}
	}
	
	private void getUse() {
		ApisFactory.getApiMGetUser().load(getActivity(), this, "UserInfo");
	}
	
	/**
	 * Handler named by the "UserInfo" string in getUse; on a non-null reply with error 0 it draws
	 * both figures from the returned MUser with the same subtraction as loaddata.
	 */
	public void UserInfo(MUser user,Son s){
		if (user!=null&&s.getError()==0) {
			mTextView_jifen.setText(user.credit+"");
			mTextView_yiyong.setText((user.creditCnt.intValue()-user.credit.intValue())+"");
		}
		
	}
	
	@Override
	public void setActionBar(ActionBar actionBar, Context ctx) {
		super.setActionBar(actionBar, ctx);
		mHeadlayout.setTitle("积分商城");
		mHeadlayout.setRightBacgroud(R.drawable.bt_jifenshuoming_n);
		// The right action-bar button opens the credit explanation page at the fixed path
		// /singlePage/credit_info under BaseConfig.getUri().
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getContext(), FrgPtDetail.class,
						TitleAct.class, "url", BaseConfig.getUri() + "/singlePage/credit_info",
						"title", "积分说明");
			}
		});
	}

}
