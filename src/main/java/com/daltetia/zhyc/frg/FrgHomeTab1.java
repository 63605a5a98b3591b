/*
 * Home tab showing a paged list loaded from ApiMGetAppIndexList, formatted by DfMainModules
 * together with a banner card. Two header buttons open other screens.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.card.CardBanner;
import com.daltetia.zhyc.dataformat.DfMainModules;
import com.daltetia.zhyc.proto.apis.ApiMGetAppIndexList;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 * 
 */
public class FrgHomeTab1 extends BaseFrg {
	public ImageButton btn_baidu, btn_tianqi;
	private List<Card<?>> cards;
	public MPageListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_home_tab1);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		btn_baidu = (ImageButton) findViewById(R.id.btn_baidu);
		btn_tianqi = (ImageButton) findViewById(R.id.btn_tianqi);
		mListView = (MPageListView) findViewById(R.id.mListView);
		btn_baidu.setOnClickListener(this);
		btn_tianqi.setOnClickListener(this);
	}

	public void loaddata() {
		// A fresh cards list holding a CardBanner with an empty code is built on each call, and
		// DfMainModules receives it along with the list's data.
		cards = new ArrayList<Card<?>>();
		CardBanner cardBanner=new CardBanner("");
		cards.add(cardBanner);

		mListView.setApiUpdate(new ApiMGetAppIndexList().set());
		mListView.setDataFormat(new DfMainModules(cards));
		mListView.reload();
	}
	@Override
	public void onClick(View v) {
		// Matches by view reference rather than by id. btn_baidu opens FrgSearchSelect inside
		// TitleAct, and btn_tianqi opens FrgWeather inside NoTitleAct.
		if (v==btn_baidu) {
			Helper.startActivity(getContext(), FrgSearchSelect.class, TitleAct.class);
		}else if (v==btn_tianqi) {
			Helper.startActivity(getContext(),
					FrgWeather.class, NoTitleAct.class);
		}
	}
}
