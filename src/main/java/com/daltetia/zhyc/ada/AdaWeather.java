/*
 * Maps the nested WeatherData weather entries to Weather rows. A row is reused when possible, and
 * its Weather tag holder gets both the entry and its list index on every bind.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.bean.WeatherData;
import com.daltetia.zhyc.item.Weather;

import java.util.List;

public class AdaWeather extends MAdapter<WeatherData.Result.Data.Weather> {

	public AdaWeather(Context context, List<WeatherData.Result.Data.Weather> list) {
		super(context, list);

	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		WeatherData.Result.Data.Weather weather = get(position);
		if (convertView == null) {
			convertView = Weather.getView(getContext(), parent);
		}
		Weather weu = (Weather) convertView.getTag();
		// The index is passed along with the entry, so the holder knows which position it is
		// showing, for example 0 for the first entry.
		weu.set(position, weather);
		return convertView;
	}
}
