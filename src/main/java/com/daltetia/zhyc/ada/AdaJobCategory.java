/*
 * Maps MJobCategory records to JobCategory rows and passes each row one level value fixed at
 * construction. A reused row is bound again through the holder stored in its tag, so every row
 * shows the same level.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.JobCategory;
import com.daltetia.zhyc.proto.MJobCategory;

import java.util.List;

public class AdaJobCategory extends MAdapter<MJobCategory> {
	/**
	 * Set only in the constructor and passed unchanged to every row's set call.
	 */
	private int level;

	public AdaJobCategory(Context context, List<MJobCategory> list, int level) {
		super(context, list);
		this.level = level;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MJobCategory obj = get(position);
		if (convertView == null) {
			convertView = JobCategory.getView(getContext(), parent);
		}
		// The tag must be the JobCategory that JobCategory.getView attached; any other tag type
		// throws ClassCastException here.
		JobCategory holder = (JobCategory) convertView.getTag();
		holder.set(obj, level);
		return convertView;
	}

}
