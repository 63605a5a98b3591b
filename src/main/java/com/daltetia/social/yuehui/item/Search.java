/*
 * Holds the two text views of one place row and fills them from an AMap PoiItem. getView inflates
 * the row and tags it with its holder, so an adapter can get the holder back from a reused row.
 */
package com.daltetia.social.yuehui.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.daltetia.social.yuehui.R;

/**
 * Row holder for a place found by the address search: its name and address.
 */
public class Search extends BaseItem {
	public Search(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// The tag lets a reused row return this holder through getTag.
		contentview.setTag(this);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_snippet = (TextView) contentview.findViewById(R.id.tv_snippet);
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_yh_search, null);
		convertView.setTag(new Search(convertView));
		return convertView;
	}

	public void set(PoiItem item) {
		tv_title.setText(item.getTitle());
		tv_snippet.setText(item.getSnippet());
	}

	public TextView tv_title;
	public TextView tv_snippet;
}
