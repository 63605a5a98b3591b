/*
 * Adapts a page of STopic rows into list views and opens a topic detail screen when a row is
 * tapped. Each row's view object also gets data_all, a topic list that the caller can keep growing
 * across pages.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.item.WodeTiezi;
import com.daltetia.zhyc.proto.STopic;

import java.util.List;

public class AdaWodeTiezi extends MAdapter<STopic> {
	/**
	 * Kept by reference and not copied, so rows bound later see topics the caller has added since.
	 */
	public List<STopic> data_all;

	public AdaWodeTiezi(Context context, List<STopic> list,
			List<STopic> data_all) {
		super(context, list);
		this.data_all = data_all;
	}

	@Override
	public View getview(final int position, View convertView, ViewGroup parent) {
		final STopic item = get(position);
		if (convertView == null) {
			convertView = WodeTiezi.getView(getContext(), parent);
		}
		WodeTiezi mWodeTiezi = (WodeTiezi) convertView.getTag();
		mWodeTiezi.set(item, data_all);
		// The listener is set again on every bind, so a recycled view opens the topic for its
		// current position. The id is read through get(position) at click time.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgTieziDetail.class,
						NoTitleAct.class, "mid", get(position).id, "from",
						"FrgWodeTiezi", "position", position);
			}
		});
		return convertView;
	}
}
