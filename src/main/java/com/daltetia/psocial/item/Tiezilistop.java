/*
 * Fills a board header from SForumDetail and rebuilds its strip of Zhiding rows on every set:
 * first the ads with type 0, then the tops with type 1. Each row is inflated through
 * Zhiding.getView, bound through the holder in its tag, and appended to mLinearLayout in that
 * order.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.zhyc.proto.SForumDetail;
import com.daltetia.zhyc.proto.SMsg;

/**
 * Header of a board's topic list: logo, title, subtitle and counts, then its promoted entries (ads)
 * and pinned topics (tops).
 */
public class Tiezilistop extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_title;
	public TextView mTextView_subtitle;
	public TextView mTextView_count;
	public LinearLayout mLinearLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_tiezilistop, null);
		convertView.setTag(new Tiezilistop(convertView));
		return convertView;
	}

	public Tiezilistop(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_subtitle = (TextView) contentview.findViewById(R.id.mTextView_subtitle);
		mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
	}

	public void set(SForumDetail item, String cateCode) {
		mMImageView.setObj(item.logo);
		mTextView_title.setText(item.title);
		mTextView_subtitle.setText(item.subtitle);
		mTextView_count.setText("帖子 " + item.topicCnt + "    热度 " + item.heat);
		// Cleared first, so binding the header again does not stack rows from the previous set.
		mLinearLayout.removeAllViews();
		// ads and tops must both be non-null lists; an empty list adds no rows.
		for (SMsg msg : item.ads)
			add(msg, 0);
		for (SMsg msg : item.tops)
			add(msg, 1);
	}

	private void add(SMsg msg, int type) {
		// Every call inflates a new row; its holder is read back from the tag and given the
		// message and the type.
		View view = Zhiding.getView(context, mLinearLayout);
		((Zhiding) view.getTag()).set(msg, type);
		mLinearLayout.addView(view);
	}
}
