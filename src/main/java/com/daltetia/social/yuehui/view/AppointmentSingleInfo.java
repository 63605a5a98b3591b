package com.daltetia.social.yuehui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One line of an appointment's summary: the theme's point, then the text.
 */
public class AppointmentSingleInfo extends TextView {

	public AppointmentSingleInfo(Context context) {
		super(context);
		setTextSize(13);
		setTextColor(0xFF8C8C8C);
		setGravity(Gravity.CENTER_VERTICAL);
		setCompoundDrawablePadding(12);
		setPadding(0, 4, 0, 4);
	}

	public void setData(String text, int pointId) {
		setText(text);
		setCompoundDrawablesWithIntrinsicBounds(pointId, 0, 0, 0);
	}
}
