// Stand-in for the app framework's widget helper F: date formatting and comparison.
package com.framewidget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class F {
	/** Whether date a is before date b; both "yyyy-MM-dd HH..." (anything after the hour is ignored). */
	public static boolean isDateBefore(String a, String b) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA);
		try {
			return format.parse(a).before(format.parse(b));
		} catch (ParseException e) {
			return false;
		}
	}

	public static String getStringByFormat(Date date, String pattern) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}
}
