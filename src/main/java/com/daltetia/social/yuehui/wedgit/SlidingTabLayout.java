/*
 * Builds one equal-width tab per page of a ViewPager and keeps the row in step with it.
 * setViewPager fills the row from the adapter's titles, wires each tab's click to setCurrentItem
 * and listens for page changes. select recolours the tabs and asks for a redraw, and onDraw paints
 * the underline under the child at the pager's current index. The pager needs its adapter before
 * setViewPager is called.
 */
package com.daltetia.social.yuehui.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per page of a ViewPager, titled by the adapter's page titles; the current tab is coloured
 * and underlined, and a tapped tab shows its page.
 */
public class SlidingTabLayout extends LinearLayout {
	private static final int COLOR = 0xFFF36C21;
	private ViewPager viewPager;
	private Paint paint = new Paint();

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// LinearLayout skips onDraw by default; without this the underline would never be painted.
		setWillNotDraw(false);
		paint.setColor(COLOR);
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setTextSize(15);
			tab.setGravity(Gravity.CENTER);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 splits the row evenly, e.g. three pages give each tab a third.
			addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				select(position);
			}
		});
		// Colours the tab of the page already showing, since onPageSelected only fires on a later
		// change.
		select(pager.getCurrentItem());
	}

	private void select(int position) {
		for (int i = 0; i < getChildCount(); i++) {
			TextView tab = (TextView) getChildAt(i);
			tab.setSelected(i == position);
			tab.setTextColor(i == position ? COLOR : 0xFF333333);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		View tab = viewPager == null ? null : getChildAt(viewPager.getCurrentItem());
		// The underline is 3dp tall at the bottom edge; at density 2 it covers the last 6 pixels.
		// With no pager, or an index past the children, the tab is null and nothing is drawn.
		if (tab != null)
			canvas.drawRect(tab.getLeft(), getHeight() - 3 * getResources().getDisplayMetrics().density,
					tab.getRight(), getHeight(), paint);
	}
}
