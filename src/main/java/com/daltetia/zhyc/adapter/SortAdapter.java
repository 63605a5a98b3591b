package com.daltetia.zhyc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.utils.SortModel;

import java.util.List;

/**
 * Friends sorted by letter; the first friend of each letter carries the letter as a header. The
 * list is shared with the caller, so removals show after notifyDataSetChanged.
 */
public class SortAdapter extends BaseAdapter {
	private Context context;
	private List<SortModel> list;

	public SortAdapter(Context context, List<SortModel> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** The first position filed under the letter, or -1. */
	public int getPositionForSection(int section) {
		for (int i = 0; i < list.size(); i++)
			if (list.get(i).getSortLetters().charAt(0) == section)
				return i;
		return -1;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_friend_list, null);
			((MImageView) view.findViewById(R.id.iv_icon)).setCircle(true);
		}
		SortModel item = list.get(position);
		TextView catalog = (TextView) view.findViewById(R.id.catalog);
		catalog.setText(item.getSortLetters());
		catalog.setVisibility(position == getPositionForSection(item.getSortLetters().charAt(0)) ? View.VISIBLE : View.GONE);
		((MImageView) view.findViewById(R.id.iv_icon)).setObj(item.getInfo().user.headImg);
		((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
		return view;
	}
}
