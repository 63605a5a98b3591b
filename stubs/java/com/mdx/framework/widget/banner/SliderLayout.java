// Stand-in for the app framework's SliderLayout: a banner showing an MAdapter's views as pages (no auto-advance).
package com.mdx.framework.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.banner.Tricks.InfiniteViewPager;

public class SliderLayout extends RelativeLayout {
	private final InfiniteViewPager pager;

	public SliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		pager = new InfiniteViewPager(context);
		pager.setId(Frame.id(context, "slider_pager"));
		addView(pager, new LayoutParams(-1, -1));
	}

	public void setAdapter(MAdapter<?> adapter) {
		SliderAdapter slider = new SliderAdapter(getContext());
		slider.setAdapter(adapter);
		pager.setAdapter(slider);
	}
}
