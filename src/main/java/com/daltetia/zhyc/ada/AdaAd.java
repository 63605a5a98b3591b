package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.Ad;

import java.util.Collections;
import java.util.List;

/**
 * Ad rows of one ad type. Without a list it shows the single ad of that type.
 */
public class AdaAd extends MAdapter<String> {
	private double type;

	public AdaAd(Context context, List<String> list, double type) {
		super(context, list == null ? Collections.<String>singletonList(null) : list);
		this.type = type;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = Ad.getView(getContext(), parent);
		}
		((Ad) convertView.getTag()).set(get(position), type);
		return convertView;
	}
}
