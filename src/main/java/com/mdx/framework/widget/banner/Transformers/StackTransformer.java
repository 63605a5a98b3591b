/*
 * Leaves pages left of centre in place and shifts pages on the right back against the pager's
 * scroll: a width of 400 at position 0.5 gives translationX -200.
 */
package com.mdx.framework.widget.banner.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class StackTransformer extends BaseTransformer {

	@Override
	protected void onTransform(View view, float position) {
		ViewHelper.setTranslationX(view, position < 0 ? 0f : -view.getWidth() * position);
	}

}
