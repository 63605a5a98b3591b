// Stand-in for the app framework's Headlayout: a title bar with a back button, a title, two right buttons and a right text.
package com.framewidget.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;

public class Headlayout extends LinearLayout {
	public View btn_right_2;
	public TextView mTextView_right;
	private final ImageView back, right;
	private final TextView title;

	public Headlayout(Context context) {
		this(context, null);
	}

	public Headlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		int size = (int) (48 * getResources().getDisplayMetrics().density);
		setGravity(Gravity.CENTER_VERTICAL);
		setMinimumHeight(size);
		setBackgroundColor(0xFF1E88E5);
		back = button("mdx_head_back", size);
		back.setContentDescription("返回");
		title = new TextView(context);
		title.setId(Frame.id(context, "mdx_head_title"));
		title.setTextColor(0xFFFFFFFF);
		title.setTextSize(18);
		title.setSingleLine();
		title.setGravity(Gravity.CENTER);
		addView(title, new LayoutParams(0, -2, 1));
		btn_right_2 = button("mdx_head_right2", size);
		right = button("mdx_head_right", size);
		mTextView_right = new TextView(context);
		mTextView_right.setId(Frame.id(context, "mdx_head_rtext"));
		mTextView_right.setTextColor(0xFFFFFFFF);
		mTextView_right.setTextSize(15);
		mTextView_right.setPadding(size / 4, 0, size / 4, 0);
		mTextView_right.setVisibility(GONE);
		addView(mTextView_right, new LayoutParams(-2, -2));
	}

	private ImageView button(String id, int size) {
		ImageView b = new ImageView(getContext());
		b.setId(Frame.id(getContext(), id));
		b.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		b.setVisibility(GONE);
		addView(b, new LayoutParams(size, size));
		return b;
	}

	/** Shows the drawable on the button; its resource name describes the button. */
	private void art(ImageView b, int res) {
		b.setImageResource(res);
		b.setContentDescription(getResources().getResourceEntryName(res));
		b.setVisibility(VISIBLE);
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void setLeftBackground(int res) {
		art(back, res);
	}

	/** The back button finishes the activity. */
	public void setGoBack(final Activity activity) {
		back.setVisibility(VISIBLE);
		back.setOnClickListener(v -> activity.finish());
	}

	public void goBack(Activity activity) {
		setGoBack(activity);
	}

	public void setRightBacgroud(int res) {
		art(right, res);
	}

	/** For the right button and the right text. */
	public void setRightOnclicker(OnClickListener listener) {
		right.setOnClickListener(listener);
		mTextView_right.setOnClickListener(listener);
	}

	public void setRight2Bacgroud(int res) {
		art((ImageView) btn_right_2, res);
	}

	public void setRight2Onclicker(OnClickListener listener) {
		btn_right_2.setOnClickListener(listener);
	}

	public void setRText(String text) {
		mTextView_right.setText(text);
		mTextView_right.setVisibility(VISIBLE);
	}

	public void setRightShow() {
		right.setVisibility(VISIBLE);
	}

	public TextView getmTextView_right() {
		return mTextView_right;
	}
}
