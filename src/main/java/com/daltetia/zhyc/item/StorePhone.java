/*
 * Inflates a shop contact row showing a name and phone number and tags it with a StorePhone
 * holder; tapping anywhere on the row opens the dialer with that number.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MShopContact;

public class StorePhone extends BaseItem {

	public TextView tv_name;
	public TextView tv_phone;
	public ImageButton btn_call;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_store_phone, null);

		convertView.setTag(new StorePhone(convertView));
		return convertView;
	}

	public StorePhone(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_phone = (TextView) contentview.findViewById(R.id.tv_phone);
		btn_call = (ImageButton) contentview.findViewById(R.id.btn_call);
	}

	public void set(final MShopContact item) {
		tv_name.setText(item.name);
		tv_phone.setText(item.phone);
		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent();
				// ACTION_DIAL only fills in the dialer, so no call permission is needed and the
				// user still places the call.
				it.setAction(Intent.ACTION_DIAL);
				// The number is read from tv_phone's text at click time, not from item.phone, so
				// phone 12345 gives tel:12345 and an empty field gives a bare tel:.
				it.setData(Uri.parse("tel:" + tv_phone.getText().toString()));
				context.startActivity(it);
			}
		});
	}
}
