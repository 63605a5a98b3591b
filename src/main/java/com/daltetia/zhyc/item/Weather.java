/*
 * Inflates one row of a weather forecast list and tags it with a Weather holder; set takes the row
 * position and one day's forecast and writes a weekday label, a description and a temperature.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.zhyc.R;
import com.daltetia.zhyc.bean.WeatherData;

public class Weather extends BaseItem {

	public ImageView iv_arrow;
	public TextView tv_week;
	public TextView tv_info;
	public TextView tv_temperature;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_weather, null);

		convertView.setTag(new Weather(convertView));
		return convertView;
	}

	public Weather(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_arrow = (ImageView) findViewById(R.id.iv_arrow);
		tv_week = (TextView) findViewById(R.id.tv_week);
		tv_info = (TextView) findViewById(R.id.tv_info);
		tv_temperature = (TextView) findViewById(R.id.tv_temperature);
	}

	public void set(int position, WeatherData.Result.Data.Weather item) {
		// Position 0 gets a fixed label and a visible arrow; other rows get the fixed prefix plus
		// getWeek(), and INVISIBLE keeps the arrow's space in the layout.
		if (position == 0) {
			tv_week.setText("今天");
			iv_arrow.setVisibility(View.VISIBLE);
		} else {
			tv_week.setText("星期" + item.getWeek());
			iv_arrow.setVisibility(View.INVISIBLE);
		}
		// The day list is read at indexes 1 and 2, so a shorter list throws
		// IndexOutOfBoundsException and a non-String at index 2 fails the cast.
		tv_info.setText((CharSequence) item.getInfo().getDay().get(1));
		tv_temperature.setText((String) item.getInfo().getDay().get(2) + "℃");
	}
}
