/*
 * Shows the user's cash coupons. create sends one MMyCashList request, and the callback with the
 * same name fills the list with PintaiYhq rows.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.view.PintaiYhq;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MCoupon;
import com.daltetia.zhyc.proto.MCouponList;

/**
 * 我的现金券（MMyCashList，type 1:可用）
 */
public class MyCashCouponAct extends MActivity {
	private ListView mlistv;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("MyCashCouponAct");
		setContentView(R.layout.act_couponcode);
		ItemCartHeadLayout head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("我的现金券");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mlistv = (ListView) findViewById(R.id.couponcode_listv);
		// The last argument is the coupon type filter, sent as a double.
		ApisFactory.getApiMMyCashList().load(this, this, "MMyCashList", 1.0);
	}

	public void MMyCashList(Son son) {
		MCouponList list = (MCouponList) son.getBuild();
		// An empty result still gets an adapter, so the list is left blank and a toast explains
		// why.
		if (list.list.isEmpty())
			Helper.toast("暂无现金券", this);
		mlistv.setAdapter(new MAdapter<MCoupon>(this, list.list) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				// Recycled rows are reused. The cast below requires the view from
				// PintaiYhq.getView to carry a PintaiYhq as its tag, and set then fills that row
				// with the coupon.
				if (convertView == null)
					convertView = PintaiYhq.getView(getContext(), parent);
				((PintaiYhq) convertView.getTag()).set(get(position));
				return convertView;
			}
		});
	}
}
