/*
 * Builds a vertical strip of 27 equally tall letter views and passes the text of the clicked one
 * to a single registered listener. Clicks that come before a listener is set are dropped.
 */
package com.daltetia.zhyc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A column of the letters A to Z and #; tapping a letter reports it to the listener.
 */
public class SideBar extends LinearLayout implements View.OnClickListener {
	private OnTouchingLetterChangedListener listener;

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// The loop runs one step past 'Z' so that the extra character ('Z' + 1) becomes the "#"
		// entry, which gives 27 rows in all.
		for (char c = 'A'; c <= 'Z' + 1; c++) {
			TextView letter = new TextView(context);
			letter.setText(c > 'Z' ? "#" : String.valueOf(c));
			letter.setGravity(Gravity.CENTER);
			letter.setTextSize(11);
			letter.setTextColor(0xFF3F8EF0);
			letter.setOnClickListener(this);
			// Height 0 with weight 1 shares the bar's height evenly among the 27 letters.
			addView(letter, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener != null)
			listener.onTouchingLetterChanged(((TextView) v).getText().toString());
	}
}
