/*
 * Home search screen: one radio button is built per search scope, and tapping go opens the results
 * in a TitleAct. The last scope opens FrgGoodslist with the keyword; every other scope opens
 * FrgListview with that scope's code. NAMES and CODES are parallel arrays, indexed by the radio
 * button id.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.R;

/**
 * 首页搜索：选择搜索范围，关键字打开对应的搜索结果（商品为 FrgGoodslist，其余为 FrgListview）
 */
public class FrgSearchSelect extends BaseFrg {
	private static final String[] NAMES = { "资讯", "热点", "生活", "商家", "绿大夫", "商品" };
	/**
	 * Each entry matches NAMES at the same index. The trailing 0 marks the goods scope, which
	 * onClick sends to FrgGoodslist instead of FrgListview.
	 */
	private static final int[] CODES = { FrgListview.NEWS_ONE_SEARCH, FrgListview.REDIAN_SEARCH,
			FrgListview.LIFE_ONE_SEARCH, FrgListview.LIFE_TWO_SEARCH, FrgListview.DOCTOR_HEALTH_SEARCH, 0 };
	public EditText et_search;
	public TextView tv_go;
	public RadioGroup rg_type;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_search_select);
		et_search = (EditText) findViewById(R.id.et_search);
		tv_go = (TextView) findViewById(R.id.tv_go);
		rg_type = (RadioGroup) findViewById(R.id.rg_type);
		for (int i = 0; i < NAMES.length; i++) {
			RadioButton rb = new RadioButton(getContext());
			// The id equals the array index, so onClick can read CODES straight from
			// getCheckedRadioButtonId; for example, checking 商家 (id 3) yields LIFE_TWO_SEARCH.
			rb.setId(i);
			rb.setText(NAMES[i]);
			rg_type.addView(rb);
		}
		// Checking id 0 at creation means a scope is selected before the user picks one, so
		// onClick has an index to look up.
		rg_type.check(0);
		tv_go.setOnClickListener(Helper.delayClickLitener(this));
	}

	@Override
	public void onClick(View v) {
		String keyword = et_search.getText().toString();
		int code = CODES[rg_type.getCheckedRadioButtonId()];
		if (TextUtils.isEmpty(keyword)) {
			Helper.toast("请输入搜索内容", getContext());
		} else if (code == 0) {
			Helper.startActivity(getContext(), FrgGoodslist.class, TitleAct.class, "keyword", keyword);
		} else {
			// An empty category searches every category, as REDIAN_SEARCH does.
			Helper.startActivity(getContext(), FrgListview.class, TitleAct.class, "code", code,
					"category_code", "", "keyword", keyword);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("搜索");
	}
}
