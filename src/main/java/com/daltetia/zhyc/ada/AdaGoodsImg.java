/*
 * Adapter that turns each image string of the list into one page view.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;

import java.util.List;

/**
 * Goods photo pages for the goods banner.
 */
public class AdaGoodsImg extends MAdapter<String> {
	public AdaGoodsImg(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View view, ViewGroup parent) {
		if (view == null) {
			// The item_banner root is cast straight to MImageView below, so it has to be one; a
			// recycled view is reused and just given the next image.
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_banner, null);
		}
		((MImageView) view).setObj(get(position));
		return view;
	}
}
