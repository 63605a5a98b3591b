/*
 * Weekly weather screen. A background thread reads the whole response from the server's /weather
 * path and parses it into WeatherData. It then posts to the handler, which fills the list through
 * AdaWeather, or shows a toast on any failure.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaWeather;
import com.daltetia.zhyc.bean.WeatherData;

import java.net.URL;
import java.util.Scanner;

/**
 * 天气预报：一周天气，JSON 取自服务器的 /weather
 */
public class FrgWeather extends BaseFrg {
	public LinearLayout mLinearLayout_back;
	public ListView lv_weather;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_weather);
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
		lv_weather = (ListView) findViewById(R.id.lv_weather);
		mLinearLayout_back.setOnClickListener(Helper.delayClickLitener(this));
		loaddata();
	}

	public void loaddata() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Scanner scanner = new Scanner(new URL(BaseConfig.getUri() + "/weather").openStream(), "UTF-8");
					final WeatherData data;
					try {
						// The \A delimiter matches only at the start of input, so next() returns
						// the entire stream as one string. An empty body throws
						// NoSuchElementException, which ends in the failure toast.
						data = WeatherData.getData(scanner.useDelimiter("\\A").next());
					} finally {
						scanner.close();
					}
					handler.post(new Runnable() {
						@Override
						public void run() {
							// The fragment may have been detached while the request ran. A null
							// context means the views can no longer be used, so the result is
							// dropped.
							if (getContext() == null)
								return;
							lv_weather.setAdapter(new AdaWeather(getContext(), data.getResult().getData().getWeather()));
						}
					});
				} catch (Exception e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (getContext() == null)
								return;
							Helper.toast("网络连接失败，请检查您的网络", getContext());
						}
					});
				}
			}
		}).start();
	}

	@Override
	public void onClick(View v) {
		if (v == mLinearLayout_back)
			finish();
	}
}
