/*
 * Inflates a notice row and tags it with a Notice holder that finds tv_title, tv_msg and tv_date;
 * set writes nothing to them, so their text stays as the layout defines it unless callers use the
 * public fields.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.zhyc.R;

public class Notice extends BaseItem {

	public TextView tv_title;
	public TextView tv_msg;
	public TextView tv_date;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_notice, null);

		convertView.setTag(new Notice(convertView));
		return convertView;
	}

	public Notice(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// The constructor already tags the view with this holder, so the setTag in getView stores
		// the same object again.
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_msg = (TextView) contentview.findViewById(R.id.tv_msg);
		tv_date = (TextView) contentview.findViewById(R.id.tv_date);
	}

	public void set(final String item) {
	}

}
