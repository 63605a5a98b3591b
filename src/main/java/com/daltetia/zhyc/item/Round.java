/*
 * Shows one MNews as an image card: getView inflates the layout and tags it with a Round holder,
 * and set loads item.img into iv_bg and makes a tap open FrgNewsDetail for that item.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgNewsDetail;
import com.daltetia.zhyc.proto.MNews;

public class Round extends BaseItem {

	public MImageView iv_bg;
	public TextView tv_title;
	public TextView tv_subtitle;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_round, null);

		convertView.setTag(new Round(convertView));
		return convertView;
	}

	public Round(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_bg = (MImageView) findViewById(R.id.iv_bg);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_subtitle = (TextView) findViewById(R.id.tv_subtitle);
	}

	public void set(final MNews item, String from) {
		iv_bg.setObj(item.img);
		// A new listener replaces the old one on every set, so a recycled card opens the item it
		// now shows.
		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The detail screen gets the MNews under data and the fixed value FrgHomeTab3
				// under from, where NewsOne passes FrgListview.
				Helper.startActivity(context, FrgNewsDetail.class, TitleAct.class, "data", item, "from", "FrgHomeTab3");
			}
		});
	}

}
