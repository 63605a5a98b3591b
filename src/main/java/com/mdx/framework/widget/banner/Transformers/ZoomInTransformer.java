/*
 * Scales each page about its centre by its offset and hides pages more than one width away.
 */
package com.mdx.framework.widget.banner.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class ZoomInTransformer extends BaseTransformer {

	@Override
	protected void onTransform(View view, float position) {
		// Position -0.5 or 0.5 gives scale 0.5; position 0 gives 1.
		final float scale = position < 0 ? position + 1f : Math.abs(1f - position);
		ViewHelper.setScaleX(view, scale);
		ViewHelper.setScaleY(view, scale);
		ViewHelper.setPivotX(view, view.getWidth() * 0.5f);
		ViewHelper.setPivotY(view, view.getHeight() * 0.5f);
		ViewHelper.setAlpha(view, position < -1f || position > 1f ? 0f : 1f - (scale - 1));
	}

}
