// Stand-in for the app framework's TabPageIndicator: a strip of tab titles from the pager's adapter; the selected tab follows the pager.
package com.mdx.framework.widget.viewpagerindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Each setViewPager call builds one equally weighted, centred text tab per adapter page, and a tap
 * on a tab selects its page. Each page change marks only that tab selected and scrolls the strip
 * to centre it.
 */
public class TabPageIndicator extends HorizontalScrollView {
	private static final ColorStateList COLORS = new ColorStateList(
			new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFE53935, 0xFF555555});
	private final LinearLayout tabs;

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		setFillViewport(true);
		tabs = new LinearLayout(context);
		addView(tabs, new LayoutParams(-1, -1));
	}

	public void setViewPager(final ViewPager pager) {
		tabs.removeAllViews();
		int pad = (int) (12 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			final int index = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setTextColor(COLORS);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(pad, pad, pad, pad);
			tab.setOnClickListener(v -> pager.setCurrentItem(index));
			tabs.addView(tab, new LinearLayout.LayoutParams(-2, -1, 1));
		}
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				select(position);
			}
		});
		select(pager.getCurrentItem());
	}

	private void select(int position) {
		for (int i = 0; i < tabs.getChildCount(); i++)
			tabs.getChildAt(i).setSelected(i == position);
		final View tab = tabs.getChildAt(position);
		if (tab != null)
			post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
	}
}
