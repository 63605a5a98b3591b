package com.daltetia.psocial.item;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.daltetia.zhyc.proto.STopic;

import java.util.List;

/**
 * Timeline row of an entry with images, as a view: the Dongtai2 row.
 */
public class Dongtai extends FrameLayout {
	private Dongtai2 holder;

	public Dongtai(Context context) {
		super(context);
		View view = Dongtai2.getView(context, this);
		addView(view);
		holder = (Dongtai2) view.getTag();
	}

	public void set(STopic item, List<STopic> data_all) {
		holder.set(item, data_all);
	}
}
