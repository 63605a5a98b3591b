/*
 * Same flow as GoodsFactory but on rel_yzc. A tap asks ApisFactory.getApiMGetGoodsAddress() for
 * the address of the item string, and the reply, delivered to getLocation, opens ActivityShowLine.
 * Nothing happens on a tap until set has run.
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

public class GoodsYangzhi extends BaseItem {
	public RelativeLayout rel_yzc;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_goods_yangzhi, null);
		v.setTag(new GoodsYangzhi(v));
		return v;
	}

	public GoodsYangzhi(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		this.rel_yzc = (RelativeLayout) findViewById(R.id.rel_yzc);
	}

	public void set(final String item) {
		rel_yzc.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// getLocation is named as a string, matching the public method below; nothing in
				// this class calls it directly.
				ApisFactory.getApiMGetGoodsAddress().load(context, GoodsYangzhi.this, "getLocation", item);

			}
		});

	}

	public void getLocation(MGoodsAddress data, Son son) {
		Intent intent = new Intent(context, ActivityShowLine.class);
		// The values of F.lat and F.log go in as fromlat and fromlog, and the address's lat and
		// lng go in as golat and golog. routeType is fixed at 2, as in GoodsFactory.
		intent.putExtra("fromlat", F.lat);
		intent.putExtra("fromlog", F.log);
		intent.putExtra("golat", data.lat);
		intent.putExtra("golog", data.lng);
		intent.putExtra("routeType",2);
		context.startActivity(intent);
	}
}
