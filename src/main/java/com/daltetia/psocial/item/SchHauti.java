package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.psocial.R;

/**
 * Row of a label in a label search: the same row as SearchHuati.
 */
public class SchHauti extends SearchHuati {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_search_huati, null);
		convertView.setTag(new SchHauti(convertView));
		return convertView;
	}

	public SchHauti(View view) {
		super(view);
	}
}
