package com.daltetia.zhyc.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.daltetia.zhyc.R;

/**
 * A row whose first child is the content and whose ll_more holds action buttons. While swiping is
 * on, a swipe to the left or a long press on the content shows the buttons; a swipe to the right
 * or another long press hides them.
 */
public class SwipeItem extends LinearLayout implements View.OnLongClickListener {
	private View more;
	private int slop;
	private boolean swipable;
	private float downX, downY;

	public SwipeItem(Context context, int layout) {
		super(context);
		LayoutInflater.from(context).inflate(layout, this);
		more = findViewById(R.id.ll_more);
		getChildAt(0).setOnLongClickListener(this);
		slop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** Also hides the buttons, so a recycled row starts closed. */
	public void setSwipable(boolean swipable) {
		this.swipable = swipable;
		more.setVisibility(GONE);
	}

	@Override
	public boolean onLongClick(View v) {
		if (swipable)
			more.setVisibility(more.getVisibility() == VISIBLE ? GONE : VISIBLE);
		return swipable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
		} else if (swipable && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			float dx = ev.getX() - downX;
			if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				more.setVisibility(dx < 0 ? VISIBLE : GONE);
				getParent().requestDisallowInterceptTouchEvent(true);
				return true;
			}
		}
		return false;
	}
}
