/*
 * Binds a goods row to a tap on rel_cs, which fetches an address for the item string and then
 * opens ActivityShowLine with a route to it. getView inflates item_goods_factory and tags it with
 * a new instance. set installs the click listener, so a tap does nothing until set has run. The
 * fetched MGoodsAddress arrives in getLocation, which builds and starts the Intent.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mdx.framework.server.api.Son;
import com.daltetia.udowsmap.activity.ActivityShowLine;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MGoodsAddress;

public class GoodsFactory extends BaseItem {
	public RelativeLayout rel_cs;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_goods_factory, null);
		v.setTag(new GoodsFactory(v));
		return v;
	}

	public GoodsFactory(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		this.rel_cs = (RelativeLayout) findViewById(R.id.rel_cs);
	}

	public void set(final String item) {
		rel_cs.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The string getLocation matches the public method below, which nothing in this
				// class calls directly; item is the string passed to set.
				ApisFactory.getApiMGetGoodsAddress().load(context, GoodsFactory.this, "getLocation", item);
			}
		});
	}

	public void getLocation(MGoodsAddress data, Son son) {
		Intent intent = new Intent(context, ActivityShowLine.class);
		intent.putExtra("fromlat", F.lat);
		intent.putExtra("fromlog", F.log);
		intent.putExtra("golat", data.lat);
		intent.putExtra("golog", data.lng);
		intent.putExtra("routeType", 2);
		context.startActivity(intent);
	}
}
