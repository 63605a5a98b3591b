// Stand-in for the app framework's CardAdapter: a list of Cards, views recycled per card type.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardAdapter extends MAdapter<Card<?>> {
	private static final Map<Integer, Integer> TYPES = new HashMap<>();

	public CardAdapter(Context context, List<? extends Card<?>> list) {
		super(context, list);
	}

	@Override
	public int getViewTypeCount() {
		return 128;
	}

	@Override
	public int getItemViewType(int position) {
		Integer type = get(position).type, index = TYPES.get(type);
		if (index == null)
			TYPES.put(type, index = TYPES.size());
		return index;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		return get(position).getView(getContext(), convertView);
	}
}
