/*
 * Spins pages about their vertical centre line by 180 degrees per unit of offset.
 */
package com.mdx.framework.widget.banner.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class FlipHorizontalTransformer extends BaseTransformer {

	@Override
	protected void onTransform(View view, float position) {
		float rotate = 180 * position;
		// Past 90 degrees the back of the page would show, so it is hidden: position 0.6 gives 108
		// degrees and alpha 0.
		ViewHelper.setAlpha(view, rotate > 90f || rotate < -90f ? 0 : 1);
		ViewHelper.setPivotY(view, view.getHeight() * 0.5f);
		ViewHelper.setPivotX(view, view.getWidth() * 0.5f);
		ViewHelper.setRotationY(view, rotate);
	}
}
