/*
 * Binds one MMiniGoods to an inflated row showing its image, title, current and previous price and
 * sold count, and opens FrgGoodsDetail when clklin_goods_detail is tapped. The constructor finds
 * every child view once, so set can be called again with other items without looking them up
 * again.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgGoodsDetail;
import com.daltetia.zhyc.proto.MMiniGoods;

public class GoodsList extends BaseItem {
	public LinearLayout clklin_goods_detail;
	public MImageView iv_goods;
	public TextView tv_title, tv_new_price, tv_old_price, tv_yishou;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_goods_list, null);
		v.setTag(new GoodsList(v));
		return v;
	}

	public GoodsList(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		clklin_goods_detail = (LinearLayout) contentview.findViewById(R.id.clklin_goods_detail);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_new_price = (TextView) contentview.findViewById(R.id.tv_new_price);
		tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
		tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
		// Strike-through is applied once at construction, so each later call to set shows the old
		// price crossed out without repeating this.
		tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
	}

	public void set(final MMiniGoods item) {
		iv_goods.setObj(item.logo);
		tv_title.setText(item.title);
		tv_new_price.setText(item.price);
		// Only the old price gets the fixed one-character prefix; the new price is shown exactly
		// as item.price holds it.
		tv_old_price.setText("\uffe5" + item.oldPrice);
		tv_yishou.setText("已售  " + item.sellCnt);

		clklin_goods_detail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The listener captures this call's item, so a tap opens the detail for the id
				// bound most recently.
				Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", item.id);
			}
		});

	}

}
