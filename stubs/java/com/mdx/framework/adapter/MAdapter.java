// Stand-in for the app framework's MAdapter: a list adapter over its own copy of the rows; subclasses draw rows in getview.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MAdapter<T> extends BaseAdapter {
	private final Context context;
	private final List<T> list;

	public MAdapter(Context context, List<? extends T> list) {
		this.context = context;
		this.list = new ArrayList<T>(list);
	}

	public View getview(int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getview(position, convertView, parent);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public T get(int position) {
		return list.get(position);
	}

	public Context getContext() {
		return context;
	}

	public List<T> getList() {
		return list;
	}

	public void add(T item) {
		list.add(item);
		notifyDataSetChanged();
	}

	public void add(int position, T item) {
		list.add(position, item);
		notifyDataSetChanged();
	}

	public void AddAll(List<? extends T> items) {
		list.addAll(items);
		notifyDataSetChanged();
	}

	public void remove(int position) {
		list.remove(position);
		notifyDataSetChanged();
	}

	public void remove(Object item) {
		list.remove(item);
		notifyDataSetChanged();
	}

	public void clear() {
		list.clear();
		notifyDataSetChanged();
	}
}
