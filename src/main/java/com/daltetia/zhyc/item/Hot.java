/*
 * Binds one MNews entry to a row with title, date, like and comment counts and an image; tapping
 * anywhere on the row opens FrgNewsDetail with the whole item. getView inflates item_hot and tags
 * it with a new instance, whose constructor finds the five child views once.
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
import com.daltetia.zhyc.frg.FrgNewsDetail;
import com.daltetia.zhyc.proto.MNews;

public class Hot extends BaseItem {
	public TextView tv_title, tv_date, tv_zan, tv_msg;
	public MImageView iv_logo;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_hot, null);
		v.setTag(new Hot(v));
		return v;
	}

	public Hot(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		this.tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
		this.tv_date = (TextView) this.contentview.findViewById(R.id.tv_date);
		this.tv_zan = (TextView) this.contentview.findViewById(R.id.tv_zan);
		this.tv_msg = (TextView) this.contentview.findViewById(R.id.tv_msg);
		this.iv_logo = (MImageView) this.contentview.findViewById(R.id.iv_logo);
	}

	public void set(final MNews item) {
		tv_title.setText(item.title);
		tv_date.setText(item.createTime);
		// Appending "" turns the value into a String. If likes or comments is numeric, passing it
		// directly would pick TextView.setText(int), which reads the number as a string resource
		// id.
		tv_zan.setText(item.likes + "");
		tv_msg.setText(item.comments + "");
		iv_logo.setObj(item.img);

		contentview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// from is fixed to FrgHomeTab2 for every row.
				Helper.startActivity(context, FrgNewsDetail.class, TitleAct.class, "data", item, "from", "FrgHomeTab2");
			}
		});
	}
}
