// Stands in for a map renderer: instead of drawing the route on a map it shows the two points, their straight-line distance and the route type.
package com.daltetia.udowsmap.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.MActivity;
import com.daltetia.zhyc.R;

/**
 * 路线（extras: fromlat, fromlog, golat, golog, routeType 1:公交 2:驾车 3:步行）
 */
public class ActivityShowLine extends MActivity {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_show_line);
		Headlayout head = (Headlayout) findViewById(R.id.head);
		head.setTitle("路线");
		head.setLeftBackground(R.drawable.bt_back_n);
		head.setGoBack(this);
		Intent it = getIntent();
		String fromlat = it.getStringExtra("fromlat"), fromlog = it.getStringExtra("fromlog");
		String golat = it.getStringExtra("golat"), golog = it.getStringExtra("golog");
		int routeType = it.getIntExtra("routeType", 2);
		((TextView) findViewById(R.id.showline_tvfrom)).setText("起点：" + fromlat + "，" + fromlog);
		((TextView) findViewById(R.id.showline_tvto)).setText("终点：" + golat + "，" + golog);
		String distance;
		try {
			float[] d = new float[1];
			Location.distanceBetween(Double.parseDouble(fromlat), Double.parseDouble(fromlog),
					Double.parseDouble(golat), Double.parseDouble(golog), d);
			distance = String.format("%.1f公里", d[0] / 1000);
		} catch (RuntimeException e) {
			distance = "未知（缺少位置）";
		}
		((TextView) findViewById(R.id.showline_tvdistance)).setText("直线距离：" + distance);
		((TextView) findViewById(R.id.showline_tvtype)).setText("出行方式："
				+ (routeType == 1 ? "公交" : routeType == 3 ? "步行" : "驾车"));
	}
}
