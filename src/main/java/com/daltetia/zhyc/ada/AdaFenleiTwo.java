/*
 * Adapter that shows MCategory items as FenleiTwo rows.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.FenleiTwo;
import com.daltetia.zhyc.proto.MCategory;

import java.util.List;

public class AdaFenleiTwo extends MAdapter<MCategory> {
	public AdaFenleiTwo(Context context, List<MCategory> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// New rows come from FenleiTwo.getView, whose holder is read back as the view's tag;
		// recycled rows keep that tag and are only rebound.
		if (convertView == null) {
			convertView = FenleiTwo.getView(getContext(), parent);
		}
		((FenleiTwo) convertView.getTag()).set(get(position));
		return convertView;
	}
}
