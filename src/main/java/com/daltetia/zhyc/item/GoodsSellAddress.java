/*
 * Makes rel_address open FrgListview for the item string passed to set. The row shows no data and
 * only carries the click target; getView attaches a new instance as the inflated view's tag.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgListview;

public class GoodsSellAddress extends BaseItem {
	public RelativeLayout rel_address;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_goods_sell_address, null);
		v.setTag(new GoodsSellAddress(v));
		return v;
	}

	public GoodsSellAddress(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		this.rel_address = (RelativeLayout) findViewById(R.id.rel_address);
	}

	public void set(final String item) {
		rel_address.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Arguments after the two classes are key-value pairs: code 13, and id set to
				// item. Hotjob opens the same FrgListview with code 2.
				Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 13, "id", item);
			}
		});
	}
}
