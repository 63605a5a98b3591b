/*
 * Shows one image from a ModelMore and sends a tap to panDuan2Where, which turns a type and code
 * into a screen to open. Other item classes call that static method for their own image slots.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgFenlei;
import com.daltetia.zhyc.frg.FrgGoodsDetail;
import com.daltetia.zhyc.frg.FrgPtDetail;
import com.daltetia.zhyc.view.ModelMore;

public class FxMainTupian extends BaseItem {

	public MImageView mMImageView;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup mViewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_tupian, null);
		view.setTag(new FxMainTupian(view));
		return view;
	}

	public FxMainTupian(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
	}

	/**
	 * Only the first model slot is used: icon1, type1, value1 and title1.
	 */
	public void set(final ModelMore mModelMore) {
		mMImageView.setObj(mModelMore.getIcon1());
		mMImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1(),
						mModelMore.getTitle1());
			}
		});
	}

	/**
	 * Type 1 opens FrgPtDetail with code as "url" and a fixed "title" extra, type 2 opens
	 * FrgFenlei with code as "cateCode", and type 3 opens FrgGoodsDetail with code as "mid"; any
	 * other type opens nothing. No login step comes before any of them.
	 */
	public static void panDuan2Where(Context context, int type, String code,
			String title) {
		if (type == 1) {
			Helper.startActivity(context, FrgPtDetail.class, TitleAct.class,
					"url", code, "title", "详情");
		} else if (type == 2) {
			// 跳转全部分类
			Helper.startActivity(context, FrgFenlei.class, TitleAct.class,
					"cateCode", code);
		} else if (type == 3) {
			//跳转商品详情
			Helper.startActivity(context, FrgGoodsDetail.class,
					TitleAct.class, "mid", code);
		}
		
	}
}
