/*
 * Inflates the label row, keeps its holder in the view's tag, and set writes one SLabel's title
 * and topic count; SchHauti reuses this constructor with the same layout.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.psocial.R;
import com.daltetia.zhyc.proto.SLabel;

/**
 * Row of a label (话题): its title and topic count.
 */
public class SearchHuati extends BaseItem {
	public TextView mTextView_title;
	public TextView mTextView_count;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_search_huati, null);
		convertView.setTag(new SearchHuati(convertView));
		return convertView;
	}

	public SearchHuati(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
	}

	public void set(SLabel item) {
		// The title is wrapped in # marks, and the count gets a fixed suffix, so 5 shows as
		// "5个帖子".
		mTextView_title.setText("#" + item.title + "#");
		mTextView_count.setText(item.topicCnt + "个帖子");
	}
}
