/*
 * Binds one MDoctorNews entry to a row showing its image, title and createTime, and makes a tap
 * anywhere on the row open FrgDoctorHealthDetail. getView inflates item_green_doctor and tags it
 * with a new instance. The constructor finds the three child views once, and set fills them.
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
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgDoctorHealthDetail;
import com.daltetia.zhyc.proto.MDoctorNews;

public class GreenDoctor extends BaseItem {
	public MImageView iv_logo;
	public TextView tv_title, tv_date;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_green_doctor, null);
		v.setTag(new GreenDoctor(v));
		return v;
	}

	public GreenDoctor(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		this.iv_logo = (MImageView) this.contentview.findViewById(R.id.iv_logo);
		this.tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
		this.tv_date = (TextView) this.contentview.findViewById(R.id.tv_date);
	}

	public void set(final MDoctorNews item) {
		iv_logo.setObj(item.img);
		tv_title.setText(item.title);
		tv_date.setText(item.createTime);
		// The listener is on contentview itself, so the whole row is the touch target, and it
		// passes the entire item under data rather than an id.
		contentview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgDoctorHealthDetail.class, TitleAct.class, "data", item);
			}
		});
	}

}
