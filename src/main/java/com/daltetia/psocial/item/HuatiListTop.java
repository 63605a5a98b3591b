/*
 * Inflates the label header layout, keeps its holder in the view's tag, and fills it from one
 * SLabel through set; no click is bound.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.psocial.R;
import com.daltetia.zhyc.proto.SLabel;

/**
 * Header of a label's topic list: the label, its description and its topic count.
 */
public class HuatiListTop extends BaseItem {
	public TextView mTextView_title;
	public TextView mTextView_remark;
	public TextView mTextView_count;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflated with no parent, so the container that adds the view supplies its layout
		// parameters.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_huati_list_top, null);
		convertView.setTag(new HuatiListTop(convertView));
		return convertView;
	}

	public HuatiListTop(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
	}

	public void set(SLabel item) {
		// The title is wrapped in # marks, so "x" shows as "#x#"; the count gets a fixed suffix.
		mTextView_title.setText("#" + item.title + "#");
		// The remark line collapses when the remark is empty or null.
		mTextView_remark.setVisibility(TextUtils.isEmpty(item.remark) ? View.GONE : View.VISIBLE);
		mTextView_remark.setText(item.remark);
		mTextView_count.setText(item.topicCnt + "个帖子");
	}
}
