/*
 * Parses a weather forecast JSON string into nested Result, Data, Weather and Info objects that
 * mirror the JSON's nesting. getData walks result.data.weather, copying each entry's week and its
 * info.day strings in order; readers reach them through getResult().getData().getWeather(). The
 * nested holders are created eagerly, so the container getters never return null.
 */
package com.daltetia.zhyc.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A weather forecast, read from JSON of the form
 * {"result":{"data":{"weather":[{"week":"一","info":{"day":["0","晴","25"]}}]}}}; index 1 of day is
 * the condition and index 2 the temperature.
 */
public class WeatherData {
	private Result result = new Result();

	public static WeatherData getData(String json) throws JSONException {
		WeatherData data = new WeatherData();
		// A missing result, data, weather, info or day throws JSONException out of getData, while
		// a missing week becomes an empty string through optString.
		JSONArray days = new JSONObject(json).getJSONObject("result").getJSONObject("data").getJSONArray("weather");
		for (int i = 0; i < days.length(); i++) {
			JSONObject day = days.getJSONObject(i);
			Result.Data.Weather weather = new Result.Data.Weather();
			weather.week = day.optString("week");
			JSONArray values = day.getJSONObject("info").getJSONArray("day");
			// Values are kept in array order, so index lookups match the JSON positions one for
			// one.
			for (int j = 0; j < values.length(); j++)
				weather.info.day.add(values.getString(j));
			data.result.data.weather.add(weather);
		}
		return data;
	}

	public Result getResult() {
		return result;
	}

	public static class Result {
		private Data data = new Data();

		public Data getData() {
			return data;
		}

		public static class Data {
			private List<Weather> weather = new ArrayList<Weather>();

			public List<Weather> getWeather() {
				return weather;
			}

			public static class Weather {
				private String week;
				private Info info = new Info();

				public String getWeek() {
					return week;
				}

				public Info getInfo() {
					return info;
				}

				public static class Info {
					private List<String> day = new ArrayList<String>();

					public List<String> getDay() {
						return day;
					}
				}
			}
		}
	}
}
