package com.daltetia.zhyc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when a child does not fit. The
 * gaps between columns and lines are in dp.
 */
public class FixGridLayout extends ViewGroup {
	private int dividerCol, dividerLine;

	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDividerCol(8);
		setDividerLine(8);
	}

	public void setDividerCol(int dp) {
		dividerCol = (int) (dp * getResources().getDisplayMetrics().density);
		requestLayout();
	}

	public void setDividerLine(int dp) {
		dividerLine = (int) (dp * getResources().getDisplayMetrics().density);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		measureChildren(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		setMeasuredDimension(width, place(width, false) + getPaddingBottom());
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		place(r - l, true);
	}

	/** Walks the children in rows; returns the bottom of the last row. */
	private int place(int width, boolean layout) {
		int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
				x = getPaddingLeft();
				y += lineHeight + dividerLine;
				lineHeight = 0;
			}
			if (layout)
				child.layout(x, y, x + w, y + h);
			x += w + dividerCol;
			lineHeight = Math.max(lineHeight, h);
		}
		return y + lineHeight;
	}
}
