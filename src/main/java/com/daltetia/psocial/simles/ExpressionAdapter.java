/*
 * Binds each string in the list to an ImageView by resolving it as a drawable name in the app's
 * package at bind time, reusing the view passed in when there is one.
 */
package com.daltetia.psocial.simles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Grid of smileys: each item is a drawable name (ee_N or delete_expression) shown as its image.
 */
public class ExpressionAdapter extends ArrayAdapter<String> {

	public ExpressionAdapter(Context context, int textViewResourceId, List<String> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast relies on the recycled view being an ImageView made by this adapter.
		ImageView view = (ImageView) convertView;
		if (view == null) {
			view = new ImageView(getContext());
			// Full width and 40dp tall, for example 80 px at density 2.
			view.setLayoutParams(new AbsListView.LayoutParams(-1, (int) (40 * getContext().getResources().getDisplayMetrics().density)));
			view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		}
		String name = getItem(position);
		// The name is resolved again at each bind; a name with no drawable resolves to id 0.
		view.setImageResource(getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName()));
		// The drawable name also serves as the content description.
		view.setContentDescription(name);
		return view;
	}
}
