// Stand-in for the app framework's InfiniteViewPager: the ViewPager that carries a SliderLayout's pages.
package com.mdx.framework.widget.banner.Tricks;

import android.content.Context;
import android.support.v4.view.ViewPager;

public class InfiniteViewPager extends ViewPager {
	public InfiniteViewPager(Context context) {
		super(context);
	}
}
