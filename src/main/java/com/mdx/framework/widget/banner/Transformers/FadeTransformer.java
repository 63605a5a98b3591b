/*
 * Fades pages by their offset from the centre: full opacity at 0, falling linearly toward ±1, and
 * a fixed 0.6 beyond that.
 */
package com.mdx.framework.widget.banner.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class FadeTransformer extends BaseTransformer {

	@Override
	protected void onTransform(View view, float position) {
		if (position < -1) {
			ViewHelper.setAlpha(view, 0.6f);

		} else if (position <= 0) {
			// Position -0.25 gives alpha 0.75; position 0.4 on the right gives 0.6.
			ViewHelper.setAlpha(view, 1 + position);

		} else if (position <= 1) {
			ViewHelper.setAlpha(view, 1 - position);

		} else if (position > 1) {
			ViewHelper.setAlpha(view, 0.6f);

		} else if (position == 0) {
			ViewHelper.setAlpha(view, 1);

		}
	}
}
