/*
 * Binds a pinned message (SMsg) into a list row whose label style and tap target depend on type.
 * Type 0 shows a green label and opens FrgPtDetail with a URL; type 1 shows a blue-outline label
 * and opens FrgTieziDetail for item.id. set stores item and type for the click listener, so it
 * must run before the row is tapped.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.frg.FrgPtDetail;
import com.daltetia.zhyc.proto.SMsg;

public class Zhiding extends BaseItem {

	public TextView mTextView_name;
	public TextView mTextView_biaoqian;
	public LinearLayout mLinearLayout_content;
	public SMsg item;
	public String from;
	/**
	 * Given by set. Any value other than 0 or 1 leaves the label as it was and makes taps do
	 * nothing.
	 */
	public int type;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_zhiding, null);
		convertView.setTag(new Zhiding(convertView));
		return convertView;
	}

	public Zhiding(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_biaoqian = (TextView) contentview
				.findViewById(R.id.mTextView_biaoqian);
		mLinearLayout_content = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_content);
		mLinearLayout_content.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (type == 0) {
					String url;
					// An id of "1" means param is already a full URL. Otherwise param is a path
					// joined to the base URI: param p/5 gives the base URI followed by /p/5.
					if (item.id.equals("1")) {
						url = item.param;
					} else {
						url = BaseConfig.getUri() + "/" + item.param;
					}
					Helper.startActivity(context, FrgPtDetail.class,
							NoTitleAct.class, "url", url, "title", "推广详情");
				} else if (type == 1) {
					// The detail screen receives the message id as mid, the fixed source name
					// FrgTieZiList, and position -1 as extras.
					Helper.startActivity(context, FrgTieziDetail.class,
							NoTitleAct.class, "mid", item.id, "from",
							"FrgTieZiList", "position", -1);
				}
			}
		});
	}

	public void set(SMsg item,int type) {
		this.item = item;
		this.type=type;
		mTextView_name.setText(item.title);
		// Each branch sets background, text and colour together, so rebinding a row to the other
		// type replaces all three.
		if (type == 0) {
			mTextView_biaoqian.setBackgroundResource(R.drawable.lt_bt_green_n);
			mTextView_biaoqian.setText("推广");
			mTextView_biaoqian.setTextColor(context.getResources().getColor(
					R.color.white));
		} else if (type == 1) {
			mTextView_biaoqian.setBackgroundResource(R.drawable.lt_bt_blueline_n);
			mTextView_biaoqian.setText("置顶");
			mTextView_biaoqian.setTextColor(context.getResources().getColor(
					R.color.tyEb1));
		}
	}

}
