/*
 * Shows one MGoodsAddress by name and, when tapped, opens ActivityShowLine with a route from F.lat
 * and F.log to the address's coordinates. set fills the name and installs the click handler, so it
 * must be called before the row responds to taps.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.udowsmap.activity.ActivityShowLine;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MGoodsAddress;

/**
 * 导购点
 * 
 */

public class MallSaleAddress extends BaseItem {

	public TextView tv_name;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.item_mall_sale_address, null);
		v.setTag(new MallSaleAddress(v));
		return v;
	}

	public MallSaleAddress(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	/** 初始化view */
	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {

		tv_name = (TextView) findViewById(R.id.tv_name);
	}

	public void set(final MGoodsAddress item) {
		tv_name.setText(item.name);
		contentview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The origin comes from F.lat and F.log and the destination from the item, with
				// item.lng sent under the golog key; routeType is fixed at 2.
				Intent intent = new Intent(context, ActivityShowLine.class);
				intent.putExtra("fromlat", F.lat);
				intent.putExtra("fromlog", F.log);
				intent.putExtra("golat", item.lat);
				intent.putExtra("golog", item.lng);
				intent.putExtra("routeType", 2);
				context.startActivity(intent);
			}
		});
	}

}
