/*
 * Supplies the rows of a topic list: each row is a ModelGeRenZhongXin view filled by setData with
 * the topic at its position.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.model.ModelGeRenZhongXin;
import com.daltetia.zhyc.proto.STopic;

import java.util.List;

public class AdaGeRenZhongXin extends MAdapter<STopic> {

	public AdaGeRenZhongXin(Context context, List<STopic> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is built only when none is recycled; a recycled row is rebound below.
		if (convertView == null) {
			convertView = new ModelGeRenZhongXin(getContext());
		}
		((ModelGeRenZhongXin) convertView).setData(get(position));
		return convertView;
	}
}
