/*
 * Inflates a forum category row and tags it with a SocialZuji holder; set shows the category's
 * logo, title and subtitle, and a tap opens FrgTieZiList under NoTitleAct with the category's code
 * as cateCode.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.fragment.FrgTieZiList;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.SForumCategory;

public class SocialZuji extends BaseItem {

	public MImageView iv_logo;
	public TextView tv_title;
	public TextView tv_info;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_social_zuji, null);

		convertView.setTag(new SocialZuji(convertView));
		return convertView;
	}

	public SocialZuji(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		// Circle display is switched on once when the holder is built, so it stays on for every
		// image that set later loads into this view.
		iv_logo.setCircle(true);
		tv_info = (TextView) findViewById(R.id.tv_info);
		tv_title = (TextView) findViewById(R.id.tv_title);
	}

	public void set(final SForumCategory item) {
		iv_logo.setObj(item.logo);
		tv_title.setText(item.title);
		tv_info.setText(item.subtitle);
		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// NoTitleAct is used here, while the other rows shown open their screens under
				// TitleAct.
				Helper.startActivity(context, FrgTieZiList.class, NoTitleAct.class, "cateCode", item.code);
			}
		});
	}

}
