/*
 * Binds a list of ModelBanner entries to banner image rows and sends taps to a detail screen
 * picked by each entry's type. getView reuses or inflates the row and gives the entry's image to
 * the MImageView root. It then sets a click listener that reads the entry again when the row is
 * tapped.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgGoodsDetail;
import com.daltetia.zhyc.frg.FrgPtDetail;
import com.daltetia.zhyc.view.ModelBanner;

import java.util.List;

public class AdaItem extends MAdapter<ModelBanner> {

	public AdaItem(Context context, List<ModelBanner> list) {
		super(context, list);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Inflating with a null parent skips the list's layout params, and the root of item_banner
		// must be an MImageView for the cast below to succeed.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_banner, null);
		((MImageView) convertView).setObj(get(position).getImg());
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Type 1 passes the value as a full url, and type 2 puts BaseConfig.getUri() in
				// front, so "a/b" becomes getUri() + "a/b". Type 3 opens goods detail with the
				// value as "mid", and any other type does nothing.
				switch (get(position).getType()) {
				case 1:
					Helper.startActivity(getContext(), FrgPtDetail.class,
							TitleAct.class, "url", get(position).getValue(),
							"title", "详情");
					break;
				case 2:
					Helper.startActivity(getContext(), FrgPtDetail.class,
							TitleAct.class, "url", BaseConfig.getUri()
									+ get(position).getValue(), "title", "详情");
					break;
				case 3:
					Helper.startActivity(getContext(), FrgGoodsDetail.class,
							TitleAct.class, "mid", get(position).getValue());
					break;

				default:
					break;
				}
			}
		});
		return convertView;
	}

}
