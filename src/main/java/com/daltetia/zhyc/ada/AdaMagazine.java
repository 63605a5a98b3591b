/*
 * Maps a list of MMagazineCatalog records to Magazine rows. A recycled view is kept, and each call
 * binds the catalog entry at the position through the Magazine holder stored as the row's tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.Magazine;
import com.daltetia.zhyc.proto.MMagazineCatalog;

import java.util.List;

public class AdaMagazine extends MAdapter<MMagazineCatalog> {

	public AdaMagazine(Context context, List<MMagazineCatalog> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MMagazineCatalog obj = get(position);
		if (convertView == null) {
			convertView = Magazine.getView(getContext(), parent);
		}
		// Throws ClassCastException if the row's tag is not the Magazine that Magazine.getView
		// attached.
		Magazine holder = (Magazine) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
