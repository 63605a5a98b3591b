/*
 * Builds one radio button per TABS row when the screen is created. Checking a button recolours the
 * tabs and swaps the container to a new OrderListFragment for that status. Checking the first
 * button at the end of create fires the listener, so the "全部" list shows on open.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MActivity;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.fragment.OrderListFragment;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

/**
 * 我的订单：按订单状态分页签，每次只显示一个OrderListFragment（它们共用一个handler id）
 */
public class OrderListAct extends MActivity {
	/**
	 * Each row holds a tab label and the status code given to OrderListFragment. The row's
	 * position also sets the button id.
	 */
	private static final Object[][] TABS = { { "全部", 0 }, { "待付款", 1 }, { "待发货", 2 }, { "待收货", 3 },
			{ "已完成", 4 } };

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("OrderListAct");
		setContentView(R.layout.act_order_list);
		ItemCartHeadLayout head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("我的订单");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		RadioGroup tabs = (RadioGroup) findViewById(R.id.orderlist_rgtabs);
		for (int i = 0; i < TABS.length; i++) {
			RadioButton rb = new RadioButton(this);
			// Ids start at 1, and the listener maps them back with checkedId - 1. For example,
			// "待收货" is at index 3, gets id 4, and loads status 3.
			rb.setId(i + 1);
			rb.setText((String) TABS[i][0]);
			// With the radio circle removed and equal weights, the buttons share the width like
			// tabs.
			rb.setButtonDrawable(null);
			rb.setGravity(Gravity.CENTER);
			tabs.addView(rb, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1));
		}
		tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				for (int i = 0; i < group.getChildCount(); i++)
					((RadioButton) group.getChildAt(i)).setTextColor(
							group.getChildAt(i).getId() == checkedId ? 0xFFE8453C : 0xFF333333);
				// A new fragment is created on every switch, and replace removes the one before
				// it.
				getSupportFragmentManager().beginTransaction().replace(R.id.orderlist_container,
						new OrderListFragment((Integer) TABS[checkedId - 1][1])).commit();
			}
		});
		((RadioButton) tabs.getChildAt(0)).setChecked(true);
	}
}
