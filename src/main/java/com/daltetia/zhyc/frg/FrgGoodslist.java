/*
 * Shows a paged goods list for the category code and keyword taken from the launching intent, with
 * an optional ad image above it. loaddata requests the ad and the first list. The three header
 * controls then reload the list with their own sort value through GoodsList, which rebuilds the
 * list's request each time. The booleans jiagao, zh and xl carry state between taps: they decide
 * whether a tap reloads at all, and which of two sort values the price control sends next. GetAd
 * shows or hides the ad once its response arrives.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.dataformat.DfGoodsList;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MAd;
import com.daltetia.zhyc.proto.apis.ApiMStoreGoodsList;

/**
 * 商品列表界面（入参：String cateCode，String keyword）
 */
public class FrgGoodslist extends BaseFrg {
	private String cateCode = "", keyword = "";
	/**
	 * zh and xl are true while their tab is not the selected one, so tapping the already selected
	 * tab does nothing. jiagao is true when the next price tap should send sort 3.0 and false when
	 * it should send 4.0.
	 */
	private boolean jiagao = true, zh = true, xl = true;
	/**
	 * A value of 1 only makes iv_ad visible before any ad response; GetAd later shows or hides it
	 * from the response.
	 */
	private int from = 0;// 1：显示广告图

	public ImageView iv_jg, iv_px, iv_zh, iv_xl;
	public TextView tv_jg, clktv_zh, clktv_xl;
	public LinearLayout clklin_jg;
	public MImageView iv_ad;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goodslist);
		LoadingShow = true;
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		keyword = getActivity().getIntent().getStringExtra("keyword");
		from = getActivity().getIntent().getExtras().getInt("from", 0);
		initView();
		loaddata();
	}

	private void initView() {
		clktv_zh = (TextView) findViewById(R.id.clktv_zh);
		clktv_xl = (TextView) findViewById(R.id.clktv_xl);
		clklin_jg = (LinearLayout) findViewById(R.id.clklin_jg);
		tv_jg = (TextView) findViewById(R.id.tv_jg);
		iv_px = (ImageView) findViewById(R.id.iv_px);
		iv_zh = (ImageView) findViewById(R.id.iv_zh);
		iv_xl = (ImageView) findViewById(R.id.iv_xl);
		iv_jg = (ImageView) findViewById(R.id.iv_jg);
		iv_ad = (MImageView) findViewById(R.id.iv_ad);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

		clktv_zh.setOnClickListener(this);
		clktv_xl.setOnClickListener(this);
		clklin_jg.setOnClickListener(this);
		if (from == 1) {
			iv_ad.setVisibility(View.VISIBLE);
		}
	}

	public void loaddata() {
		// The ad request names "GetAd" as the method to receive its result and passes 3.0 with the
		// current category code. The list starts with sort 1.0, the same value the clktv_zh tab
		// sends.
		ApisFactory.getApiMGetAd().load(getContext(), this, "GetAd",
				Double.valueOf(3.0), cateCode);
		GoodsList(cateCode, 1.0, keyword);
	}

	@Override
	public void onClick(View v) {
		// Each branch recolors the three labels and three indicator bars so that only the tapped
		// control uses the colors Ea and Fa, then reloads with that control's sort value.
		if (v.getId() == R.id.clktv_zh) {
			if (zh) {
				clktv_zh.setTextColor(getActivity().getResources().getColor(
						R.color.Ea));
				clktv_xl.setTextColor(getActivity().getResources().getColor(
						R.color.E3));
				tv_jg.setTextColor(getActivity().getResources().getColor(
						R.color.E3));

				iv_zh.setBackgroundColor(getActivity().getResources().getColor(
						R.color.Fa));
				iv_xl.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_jg.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_px.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagegao_n));
				GoodsList(cateCode, 1.0, keyword);
				// Choosing this tab resets jiagao, so the next price tap starts again from 3.0,
				// and re-arms xl so the other tab responds again.
				jiagao = true;
				zh = false;
				xl = true;
			}
		} else if (v.getId() == R.id.clktv_xl) {
			if (xl) {
				clktv_zh.setTextColor(getActivity().getResources().getColor(
						R.color.E3));
				clktv_xl.setTextColor(getActivity().getResources().getColor(
						R.color.Ea));
				tv_jg.setTextColor(getActivity().getResources().getColor(
						R.color.E3));

				iv_zh.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_xl.setBackgroundColor(getActivity().getResources().getColor(
						R.color.Fa));
				iv_jg.setBackgroundColor(getActivity().getResources().getColor(
						R.color.D2));
				iv_px.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagegao_n));
				GoodsList(cateCode, 2.0, keyword);
				jiagao = true;
				zh = true;
				xl = false;
			}

		} else if (v.getId() == R.id.clklin_jg) {
			clktv_zh.setTextColor(getActivity().getResources().getColor(
					R.color.E3));
			clktv_xl.setTextColor(getActivity().getResources().getColor(
					R.color.E3));
			tv_jg.setTextColor(getActivity().getResources().getColor(R.color.Ea));

			iv_zh.setBackgroundColor(getActivity().getResources().getColor(
					R.color.D2));
			iv_xl.setBackgroundColor(getActivity().getResources().getColor(
					R.color.D2));
			iv_jg.setBackgroundColor(getActivity().getResources().getColor(
					R.color.Fa));
			// The price control toggles on every tap and swaps the iv_px drawable to match. From a
			// fresh state it sends 3.0, then 4.0, then 3.0 again.
			if (jiagao) {
				iv_px.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagedi_h));
				GoodsList(cateCode, 3.0, keyword);
				jiagao = false;
			} else {
				iv_px.setBackgroundDrawable(getActivity().getResources()
						.getDrawable(R.drawable.bt_jiagegao_h));
				GoodsList(cateCode, 4.0, keyword);
				jiagao = true;
			}
			zh = true;
			xl = true;
		}
	}

	/**
	 * Creates a new ApiMStoreGoodsList on every call, with 0.0 as its first argument. The API and
	 * data format are set again before reload, so the list reloads with the new sort value in
	 * place of the previous request.
	 */
	private void GoodsList(String cateCode, double sortType, String keyword) {
		ApiMStoreGoodsList goodsList = ApisFactory.getApiMStoreGoodsList();
		goodsList.set(0.0, cateCode, sortType, keyword);
		mMPageListView.setDataFormat(new DfGoodsList());
		mMPageListView.setApiUpdate(goodsList);
		mMPageListView.reload();
	}

	/**
	 * A null ad or a nonzero error returns without touching iv_ad, leaving the visibility set in
	 * initView. A non-empty image shows the ad; on tap, redirectType 1 opens redirectContent as a
	 * URL, 2 prefixes it with BaseConfig.getUri(), 3 opens FrgGoodsDetail with it as "mid", and
	 * any other type does nothing. An empty image hides the ad.
	 */
	public void GetAd(final MAd data, Son son) {
		if (data == null || son.getError() != 0)
			return;
		if (!TextUtils.isEmpty(data.img)) {
			iv_ad.setVisibility(View.VISIBLE);
			iv_ad.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (data.redirectType.intValue() == 1) {
						Helper.startActivity(FrgGoodslist.this.getContext(),
								FrgPtDetail.class, TitleAct.class, "url",
								data.redirectContent, "title", "详情");
					} else if (data.redirectType.intValue() == 2) {
						Helper.startActivity(FrgGoodslist.this.getContext(),
								FrgPtDetail.class, TitleAct.class, "url",
								BaseConfig.getUri() + data.redirectContent,
								"title", "详情");
					} else if (data.redirectType.intValue() == 3) {
						Helper.startActivity(FrgGoodslist.this.getContext(),
								FrgGoodsDetail.class, TitleAct.class, "mid",
								data.redirectContent);
					}
				}
			});
			iv_ad.setObj(data.img);
		} else {
			iv_ad.setVisibility(View.GONE);
		}

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("商品列表");
	}
}
