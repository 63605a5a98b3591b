// Stand-in for the app framework's BaseTransformer: a page transformer that cancels the pager's sliding unless paging is enabled.
package com.mdx.framework.widget.banner.Transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public abstract class BaseTransformer implements ViewPager.PageTransformer {
	protected abstract void onTransform(View view, float position);

	/** Whether pages slide with the pager; otherwise they stay in place and onTransform alone moves them. */
	protected boolean isPagingEnabled() {
		return false;
	}

	@Override
	public void transformPage(View view, float position) {
		ViewHelper.setTranslationX(view, isPagingEnabled() ? 0f : -view.getWidth() * position);
		onTransform(view, position);
	}
}
