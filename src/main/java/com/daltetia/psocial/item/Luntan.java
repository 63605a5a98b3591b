/*
 * Inflates the board row, keeps its holder in the view's tag for reuse, and set fills it from one
 * SForumCategory; the row binds no click of its own.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.zhyc.proto.SForumCategory;

/**
 * Row of a forum board: logo, title, subtitle and counts.
 */
public class Luntan extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_title;
	public TextView mTextView_subtitle;
	public TextView mTextView_count;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflated with no parent; the container that adds the view gives it layout parameters.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_luntan, null);
		convertView.setTag(new Luntan(convertView));
		return convertView;
	}

	public Luntan(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_subtitle = (TextView) contentview.findViewById(R.id.mTextView_subtitle);
		mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
	}

	public void set(SForumCategory item) {
		// The logo value is handed to MImageView.setObj, which loads the image.
		mMImageView.setObj(item.logo);
		mTextView_title.setText(item.title);
		mTextView_subtitle.setText(item.subtitle);
		// Both counts share one line, topicCnt first and heat after four spaces; 12 and 300 give
		// "帖子 12    热度 300".
		mTextView_count.setText("帖子 " + item.topicCnt + "    热度 " + item.heat);
	}
}
