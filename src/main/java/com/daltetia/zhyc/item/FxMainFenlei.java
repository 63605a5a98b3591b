/*
 * Shows a row of up to two product cards from one Model2SHangPin, each with picture, title and
 * price. Tapping a card opens FrgGoodsDetail with that product's id as "mid". initView binds the
 * eight child views once; set fills them on each bind.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgGoodsDetail;
import com.daltetia.zhyc.view.Model2SHangPin;

public class FxMainFenlei extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_title;
	public TextView mTextView_price;
	public TextView mTextView_title_2;
	public TextView mTextView_price_2;
	public MImageView mMImageView_2;
	public LinearLayout mLinearLayout_1;
	public LinearLayout mLinearLayout_2;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup mViewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_fenlei, null);
		view.setTag(new FxMainFenlei(view));
		return view;
	}

	public FxMainFenlei(View v) {
		this.contentview = v;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_1);
		mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_2);
		mTextView_price = (TextView) contentview
				.findViewById(R.id.mTextView_price);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mTextView_title_2 = (TextView) contentview
				.findViewById(R.id.mTextView_title_2);
		mTextView_price_2 = (TextView) contentview
				.findViewById(R.id.mTextView_price_2);
	}

	/**
	 * The first product must be present, since its fields are read without a check. Prices get a
	 * "￥" prefix, so a price of 12.5 shows as ￥12.5.
	 */
	public void set(final Model2SHangPin item) {
		mMImageView.setObj(item.getmMMiniGoods1().logo);
		mTextView_title.setText(item.getmMMiniGoods1().title);
		mTextView_price.setText("￥" + item.getmMMiniGoods1().price);
		// Each set installs a new listener, so a reused row opens the product it currently shows.
		mLinearLayout_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgGoodsDetail.class,
						TitleAct.class, "mid", item.getmMMiniGoods1().id);
			}
		});
		// Without a second product the card becomes INVISIBLE, not GONE, so it keeps its space in
		// the row; an invisible view receives no taps, so its earlier listener cannot fire.
		if (item.getmMMiniGoods2() != null) {
			// VISIBLE is set again because a reused view may have been hidden by an earlier bind
			// that had one product.
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mTextView_title_2.setText(item.getmMMiniGoods2().title);
			mTextView_price_2.setText("￥" + item.getmMMiniGoods2().price);
			mMImageView_2.setObj(item.getmMMiniGoods2().logo);
			mLinearLayout_2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Helper.startActivity(context, FrgGoodsDetail.class,
							TitleAct.class, "mid", item.getmMMiniGoods2().id);
				}
			});
		} else {
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}
	}

}
