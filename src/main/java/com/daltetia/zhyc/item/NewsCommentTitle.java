/*
 * Holds the heading row above a comment list and shows or hides it according to isshow.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.zhyc.R;

public class NewsCommentTitle extends BaseItem {

	public View titlename;

	@SuppressLint("InflateParams") public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment_title, null);
		NewsCommentTitle holder = new NewsCommentTitle(convertView);
		convertView.setTag(holder);
		return convertView;
	}

	public NewsCommentTitle(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public boolean isshow = true;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		titlename = contentview.findViewById(R.id.title);
	}

	/**
	 * Only isshow decides the result. INVISIBLE hides the title but keeps its space, and both
	 * branches run so a recycled view is reset.
	 */
	public void set(String item) {

		if (!isshow) {
			titlename.setVisibility(View.INVISIBLE);
		} else {
			titlename.setVisibility(View.VISIBLE);
		}
	}
}
