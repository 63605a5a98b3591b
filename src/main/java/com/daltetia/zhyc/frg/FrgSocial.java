/*
 * Social screen driven by the launching intent's title and code extras. It shows a search bar set
 * up with code 3002, a circle entry that opens FraPengYouQuan without a title bar, and an embedded
 * FrgListview for the YUEHUI_ZUJI list. A right-hand header action opens FrgAppointments.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.psocial.fragment.FraPengYouQuan;
import com.daltetia.social.yuehui.frg.FrgAppointments;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.item.SearchGeneral;

/**
 * 交友（入参：title、code）：版块搜索、朋友圈入口、论坛版块列表（FrgListview 1，广告为 code），右上角进入约会
 */
public class FrgSocial extends BaseFrg {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_social);
		new SearchGeneral(findViewById(R.id.ll_search)).setCode(3002, null);
		findViewById(R.id.tv_circle).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FraPengYouQuan.class, NoTitleAct.class);
			}
		});
		FrgListview frg = new FrgListview();
		Bundle bd = new Bundle();
		// The child list reads its settings from fragment arguments, not from the activity intent,
		// so the intent's code extra is copied in as banner_code.
		bd.putInt("code", FrgListview.YUEHUI_ZUJI);
		bd.putString("banner_code", getActivity().getIntent().getStringExtra("code"));
		frg.setArguments(bd);
		// The list is added into fl_social through the child fragment manager, so it lives and is
		// destroyed together with this fragment.
		getChildFragmentManager().beginTransaction().add(R.id.fl_social, frg).commit();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle(getActivity().getIntent().getStringExtra("title"));
		mHeadlayout.setRText("约会");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgAppointments.class, TitleAct.class);
			}
		});
	}
}
