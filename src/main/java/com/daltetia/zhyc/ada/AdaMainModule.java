/*
 * Maps a list of MAppIndex records to MainModule rows. A view is created only when convertView is
 * null, and each call binds the record through the MainModule holder stored in the view's tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.MainModule;
import com.daltetia.zhyc.proto.MAppIndex;

import java.util.List;

public class AdaMainModule extends MAdapter<MAppIndex> {

	public AdaMainModule(Context context, List<MAppIndex> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MAppIndex obj = get(position);
		if (convertView == null) {
			convertView = MainModule.getView(getContext(), parent);
		}
		// Each call sets the data again, so a reused row never keeps the previous entry's content.
		MainModule holder = (MainModule) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
