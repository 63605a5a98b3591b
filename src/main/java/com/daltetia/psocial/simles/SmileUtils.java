package com.daltetia.psocial.simles;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Smileys: the text code of smiley ee_N is "[ee_N]" (the public field named ee_N holds it), shown
 * as the drawable of that name.
 */
public class SmileUtils {
	public static final String
			ee_1 = "[ee_1]", ee_2 = "[ee_2]", ee_3 = "[ee_3]", ee_4 = "[ee_4]", ee_5 = "[ee_5]",
			ee_6 = "[ee_6]", ee_7 = "[ee_7]", ee_8 = "[ee_8]", ee_9 = "[ee_9]", ee_10 = "[ee_10]",
			ee_11 = "[ee_11]", ee_12 = "[ee_12]", ee_13 = "[ee_13]", ee_14 = "[ee_14]", ee_15 = "[ee_15]",
			ee_16 = "[ee_16]", ee_17 = "[ee_17]", ee_18 = "[ee_18]", ee_19 = "[ee_19]", ee_20 = "[ee_20]",
			ee_21 = "[ee_21]", ee_22 = "[ee_22]", ee_23 = "[ee_23]", ee_24 = "[ee_24]", ee_25 = "[ee_25]",
			ee_26 = "[ee_26]", ee_27 = "[ee_27]", ee_28 = "[ee_28]", ee_29 = "[ee_29]", ee_30 = "[ee_30]",
			ee_31 = "[ee_31]", ee_32 = "[ee_32]", ee_33 = "[ee_33]", ee_34 = "[ee_34]", ee_35 = "[ee_35]";

	private static final Pattern KEY = Pattern.compile("\\[(ee_([1-9]|[12][0-9]|3[0-5]))\\]");

	/**
	 * The text with each smiley code drawn as its image.
	 */
	public static Spannable getSmiledText(Context context, CharSequence text) {
		Spannable spannable = new SpannableString(text);
		Matcher m = KEY.matcher(text);
		while (m.find()) {
			int res = context.getResources().getIdentifier(m.group(1), "drawable", context.getPackageName());
			spannable.setSpan(new ImageSpan(context, res), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}

	public static boolean containsKey(String key) {
		return KEY.matcher(key).matches();
	}
}
