/*
 * Shows the current user's profile: it requests the user from the server, caches the result with
 * F.setUserInfo and fills the header, tags and photo row. It reloads when a login_state broadcast
 * of type 13 arrives. The action-bar edit button opens FrgUserCenter, which reads that same cache,
 * and tapping the photo row opens FrgWodeTiezi.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.broadcast.OnReceiverListener;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.frg.FrgWodeTiezi;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MPhoto;
import com.daltetia.zhyc.proto.MUser;

public class FrgUserInfo extends BaseFrg {
	public MImageView iv_head;
	public TextView tv_nickname, tv_sign_day, tv_account, tv_region, tv_sign_content, tv_age, tv_star;
	public LinearLayout ll_photos;
	public MImageView iv_photo_1, iv_photo_2, iv_photo_3;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId(getClass().getSimpleName());
		setContentView(R.layout.frg_user_info);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
		// Only broadcasts of type 13 trigger a reload; other types on this action are ignored.
		BroadCast.addReceiver(getContext(), "login_state", "", "", new OnReceiverListener() {

			@Override
			public void onReceiver(Context context, BIntent intent) {
				switch (intent.type) {
					case 13:
						loaddata();
						break;
				}
			}
		});
		ll_photos.setOnClickListener(Helper.delayClickLitener(this));
	}

	private void findVMethod() {
		iv_head = (MImageView) findViewById(R.id.iv_head);
		iv_head.setCircle(true);
		tv_nickname = (TextView) findViewById(R.id.tv_nickname);
		tv_age = (TextView) findViewById(R.id.tv_age);
		tv_sign_day= (TextView)findViewById(R.id.tv_sign_day);
		tv_account = (TextView) findViewById(R.id.tv_account);
		tv_region = (TextView) findViewById(R.id.tv_region);
		tv_sign_content = (TextView) findViewById(R.id.tv_sign_content);
		ll_photos = (LinearLayout) findViewById(R.id.ll_photos);
		iv_photo_1 = (MImageView) findViewById(R.id.iv_photo_1);
		iv_photo_2 = (MImageView) findViewById(R.id.iv_photo_2);
		iv_photo_3 = (MImageView) findViewById(R.id.iv_photo_3);
		tv_star = (TextView) findViewById(R.id.tv_star);
	}

	public void loaddata() {
		ApisFactory.getApiMGetUser().load(getContext(), this, "GetUser");
	}

	public void GetUser(MUser data, Son son) {
		// Views are only touched when data arrived and the reply reports error 0; otherwise the
		// screen keeps what it showed before.
		if (data != null && son.getError() == 0) {
			// Caching here is what later prefills the edit screen.
			F.setUserInfo(data);
			iv_head.setObj(data.headImg);
			tv_nickname.setText(data.nickName);
			tv_age.setText(data.age);
			tv_age.setVisibility(View.VISIBLE);
			// Sex 0 gives the girl icon on pink, 1 gives the boy icon on blue, and any other value
			// hides the age tag entirely.
			switch (data.sex) {
				case 0:
					tv_age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zhyc_ic_gril_n, 0, 0, 0);
					tv_age.setBackgroundResource(R.drawable.zhyc_bj_pink_n);
					break;
				case 1:
					tv_age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zhyc_ic_boy_n, 0, 0, 0);
					tv_age.setBackgroundResource(R.drawable.zhyc_bj_blue_n);
					break;
				default:
					tv_age.setVisibility(View.GONE);
					break;
			}
			if (TextUtils.isEmpty(data.scope)) {// 星座不存在
				tv_star.setVisibility(View.GONE);
			} else {
				tv_star.setVisibility(View.VISIBLE);
				tv_star.setText(data.scope);
			}
			tv_sign_day.setText("连续签到"+data.signCount+"天");
			tv_account.setText(data.phone);
			tv_region.setText(data.area);
			tv_sign_content.setText(data.sign);
			MImageView[] photos = {iv_photo_1, iv_photo_2, iv_photo_3};
			// imgs is a comma-separated list, and at most the first three entries are shown:
			// "a,b,c,d" fills the three views and drops "d".
			if (!TextUtils.isEmpty(data.imgs)) {
				String[] imgs = data.imgs.split(",");
				for (int i = 0; i < imgs.length && i < photos.length; i++) {
					photos[i].setObj(imgs[i]);
				}
			}
			MImageView[] photoViews = {iv_photo_1, iv_photo_2, iv_photo_3};
			// This runs after the imgs loop and writes to the same three views, so each photo in
			// the first three replaces whatever imgs put there. With three imgs and one photo,
			// view 1 shows the photo's fileId and views 2 and 3 keep imgs.
			for (int i = 0; i < (data.photos.size() > 3 ? 3 : data.photos.size()); i++) {
				MPhoto photo = data.photos.get(i);
				photoViews[i].setObj(photo.fileId);
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("个人资料");
		mHeadlayout.setRText("编辑");
		mHeadlayout.mTextView_right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgUserCenter.class, TitleAct.class);
			}

		});
	}
	@Override
	public void onClick(View v) {
		if(v==ll_photos){
			Helper.startActivity(getContext(), FrgWodeTiezi.class, TitleAct.class);
		}
	}

}
