/*
 * Shows up to four recommended goods in one row, each slot being an image, a price label and a
 * tappable container. set stores the ModelRecommend, fills each slot whose id is non-empty, and
 * clears and detaches the others. onClick then reads the stored model to open the goods detail
 * screen for the tapped slot, so set must run before any slot can respond.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.daltetia.zhyc.view.ModelRecommend;

/**
 * 首页推荐
 * 
 */

public class MallRecommend extends BaseItem {
	public MImageView iv_1, iv_2, iv_3, iv_4;
	public TextView tv_1, tv_2, tv_3, tv_4;
	public LinearLayout ll_1, ll_2, ll_3, ll_4;
	/**
	 * Kept from the last set call so onClick can look up the id of the tapped slot.
	 */
	private ModelRecommend data;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.item_mall_recommend, null);
		v.setTag(new MallRecommend(v));
		return v;
	}

	public MallRecommend(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_1 = (MImageView) contentview.findViewById(R.id.iv_1);
		tv_1 = (TextView) contentview.findViewById(R.id.tv_1);
		iv_2 = (MImageView) contentview.findViewById(R.id.iv_2);
		tv_2 = (TextView) contentview.findViewById(R.id.tv_2);
		iv_3 = (MImageView) contentview.findViewById(R.id.iv_3);
		tv_3 = (TextView) contentview.findViewById(R.id.tv_3);
		iv_4 = (MImageView) contentview.findViewById(R.id.iv_4);
		tv_4 = (TextView) contentview.findViewById(R.id.tv_4);
		ll_1 = (LinearLayout) findViewById(R.id.ll_1);
		ll_2 = (LinearLayout) findViewById(R.id.ll_2);
		ll_3 = (LinearLayout) findViewById(R.id.ll_3);
		ll_4 = (LinearLayout) findViewById(R.id.ll_4);
	}

	public void set(ModelRecommend item) {
		data=item;
		// Whether a slot shows depends on the id alone. For example, an id of "12" with price 9.9
		// shows ￥9.9, while an empty or null id blanks the image and text.
		if (!TextUtils.isEmpty(item.getId_1())) {
			iv_1.setObj(item.getImg_1());
			tv_1.setText("￥" + item.getPrice_1());
			ll_1.setOnClickListener(Helper.delayClickLitener(this));
		} else {
			iv_1.setObj(null);
			tv_1.setText("");
			// Removing the listener keeps a recycled slot that held an item before from staying
			// tappable once it is empty.
			ll_1.setOnClickListener(null);
		}
		if (!TextUtils.isEmpty(item.getId_2())) {
			iv_2.setObj(item.getImg_2());
			tv_2.setText("￥" + item.getPrice_2());
			ll_2.setOnClickListener(Helper.delayClickLitener(this));
		} else {
			iv_2.setObj(null);
			tv_2.setText("");
			ll_2.setOnClickListener(null);
		}
		if (!TextUtils.isEmpty(item.getId_3())) {
			iv_3.setObj(item.getImg_3());
			tv_3.setText("￥" + item.getPrice_3());
			ll_3.setOnClickListener(Helper.delayClickLitener(this));
		} else {
			iv_3.setObj(null);
			tv_3.setText("");
			ll_3.setOnClickListener(null);
		}
		if (!TextUtils.isEmpty(item.getId_4())) {
			iv_4.setObj(item.getImg_4());
			tv_4.setText("￥" + item.getPrice_4());
			ll_4.setOnClickListener(Helper.delayClickLitener(this));
		} else {
			iv_4.setObj(null);
			tv_4.setText("");
			ll_4.setOnClickListener(null);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == ll_1) {
			// The detail screen receives the slot's id under the mid key; the other branches do
			// the same for their slots.
			Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", data.getId_1());
		}else if (v==ll_2) {
			Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", data.getId_2());
		}else if (v==ll_3) {
			Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", data.getId_3());
		}else if (v==ll_4) {
			Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", data.getId_4());
		}
	}
}
