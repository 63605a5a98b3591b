/*
 * Shows one MJobCategory name and opens FrgListview for it when the name is tapped. getView
 * inflates item_hotjob and tags it with a new instance; set writes the name and attaches the
 * listener.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgListview;
import com.daltetia.zhyc.proto.MJobCategory;

public class Hotjob extends BaseItem {
	public TextView item_hotjob_tv_title;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_hotjob, null);
		v.setTag(new Hotjob(v));
		return v;
	}

	public Hotjob(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		this.item_hotjob_tv_title = (TextView) this.contentview.findViewById(R.id.item_hotjob_tv_title);
	}

	public void set(final MJobCategory item) {
		item_hotjob_tv_title.setText(item.name);
		// Only the title TextView is clickable, not the whole row. The listener passes code 2 and
		// the entire MJobCategory under job_category, where GoodsSellAddress uses code 13.
		item_hotjob_tv_title.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 2, "job_category",
						item);
			}
		});
	}
	

}
